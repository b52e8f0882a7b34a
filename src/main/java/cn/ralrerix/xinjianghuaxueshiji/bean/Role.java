/*
 * Role row keyed by roleId; saving with an existing roleId renames that role.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Role {
    @TableId
    private Integer roleId;
    private String roleName;
}
