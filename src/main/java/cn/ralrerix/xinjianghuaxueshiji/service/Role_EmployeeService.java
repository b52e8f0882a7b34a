/*
 * IService contract for Role_Employee; it declares nothing beyond the generic operations.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Role_Employee;

import com.baomidou.mybatisplus.extension.service.IService;

public interface Role_EmployeeService extends IService<Role_Employee> {
}
