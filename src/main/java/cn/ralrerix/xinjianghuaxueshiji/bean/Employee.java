/*
 * Employee row for MyBatis-Plus, keyed by employeeId and tied to a Department through
 * departmentId. status is 1 for enabled and 0 for disabled. phone and password are what
 * LoginController checks at login, with the password passed in its AES form.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Employee {
    /**
     * 员工id
     */
    @TableId
    private Integer employeeId;
    private String employeeName;
    private Integer departmentId;
    private String sex;
    private String email;
    private String university;
    private String address;
    /**
     * 状态 1=启用, 0=禁用
     */
    private Integer status;
    private String phone;
    private String password;
}
