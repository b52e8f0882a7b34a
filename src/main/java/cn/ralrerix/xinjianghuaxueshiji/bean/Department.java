/*
 * Department row for MyBatis-Plus, keyed by departmentId; Lombok generates the accessors, equals,
 * hashCode, toString and the no-arg constructor.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Department {
    /**
     * 部门id
     */
    @TableId
    private Integer departmentId;

    /**
     * 部门名
     */
    private String departmentName;
}
