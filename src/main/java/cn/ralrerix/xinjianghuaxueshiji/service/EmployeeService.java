/*
 * Service contract for employees: lookup by phone, paged listing and search, password reset and
 * saving edits, on top of generic CRUD.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.dto.EmployeeForm;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

public interface EmployeeService extends IService<Employee> {
    Employee select_oneByPhone(String phone);

    /**
     * current is the page number and pageSize the rows per page; the implementation hands both to
     * PageHelper.
     */
    PageInfo<Employee> select_all(int current,int pageSize);

    PageInfo<Employee> select_all_search(EmployeeForm employeeForm, int current, int pageSize);

    Boolean resetPassword(Integer id);

    Boolean updateSave(Employee employee);
}
