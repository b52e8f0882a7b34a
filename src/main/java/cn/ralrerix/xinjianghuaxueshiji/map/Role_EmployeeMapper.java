/*
 * MyBatis-Plus BaseMapper for Role_Employee, giving generic insert, select, update and delete.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Role_Employee;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface Role_EmployeeMapper extends BaseMapper<Role_Employee> {
}
