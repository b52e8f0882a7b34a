/*
 * Employee table access on top of MyBatis-Plus CRUD: a lookup by phone, full and
 * EmployeeForm-filtered lists read from XML, a password reset by id, and a profile update.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.dto.EmployeeForm;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface EmployeeMapper extends BaseMapper<Employee> {

    /**
     * Returns a single row, so if two employees share a phone, MyBatis throws instead of picking
     * one.
     */
    @Select("select * from employee where phone =#{phone}")
    public Employee select_oneByPhone(String phone);


    List<Employee> select_all();

    List<Employee> select_all_search(EmployeeForm form);

    @Update("update  employee set password =#{s} where employee_id =#{id}")
    Boolean resetPassword(@Param("id") Integer id,@Param("s") String s);


    /**
     * Writes every listed column, so null fields become NULL, while phone and password stay
     * untouched.
     */
    @Update("update employee set employee_name =#{employeeName},department_id=#{departmentId},sex=#{sex},email=#{email},university=#{university},address=#{address},status=#{status} where employee_id=#{employeeId}")
    int updateSave(Employee employee);
}
