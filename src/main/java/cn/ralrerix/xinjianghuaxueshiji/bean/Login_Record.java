/*
 * Row type for login_record, holding an employee id and name, a time string and an address string.
 * The key uses IdType.AUTO, so inserts rely on database auto-increment and MyBatis-Plus writes the
 * generated id back into loginRecordId.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@TableName(value = "login_record")
@Getter
@Setter
@AllArgsConstructor
public class Login_Record {
    /**
     * 登录记录id
     */
    @TableId(type = IdType.AUTO)
    private Integer loginRecordId;

    /**
     * 员工id
     */
    private Integer employeeId;

    /**
     * 员工名
     */
    private String employeeName;

    /**
     * 登录时间
     */
    private String time;

    /**
     * 登录ip地址
     */
    private String ipaddress;


}
