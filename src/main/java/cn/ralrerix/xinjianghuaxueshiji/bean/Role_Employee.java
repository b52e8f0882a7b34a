/*
 * Plain data holder for one link between an employee and a role, mapped by MyBatis-Plus to a
 * database table and built through its three-argument constructor.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * Binds the class to the role_employee table, so service save calls on this type write rows there.
 */
@TableName("role_employee")
public class Role_Employee {
    private Integer roleEmployeeId;
    private Integer employeeId;
    private Integer roleId;

    /**
     * Callers pass null for roleEmployeeId when creating a new link, as AuthorityController does,
     * so the stored row gets its id from the database side.
     */
    public Role_Employee(Integer roleEmployeeId, Integer employeeId, Integer roleId) {
        this.roleEmployeeId = roleEmployeeId;
        this.employeeId = employeeId;
        this.roleId = roleId;
    }

    public void setRoleEmployeeId(Integer roleEmployeeId) {
        this.roleEmployeeId = roleEmployeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public Integer getRoleEmployeeId() {
        return roleEmployeeId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public Integer getRoleId() {
        return roleId;
    }
}
