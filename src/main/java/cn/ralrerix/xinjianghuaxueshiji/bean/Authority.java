/*
 * Row type for the authority table. MyBatis-Plus maps each field to a column, with authorityId as
 * the primary key. The accessors are written by hand rather than generated by Lombok. The empty
 * constructor serves the mapper, and the full constructor assigns all four fields in declaration
 * order.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.NoArgsConstructor;

@TableName(value = "authority")
@NoArgsConstructor
public class Authority {
    /**
     * No id type is given, so how a new key is produced on insert follows the MyBatis-Plus global
     * setting.
     */
    @TableId
    private Integer authorityId;
    private String authorityName;
    private Integer root;
    private String controller;

    public Authority(Integer authorityId, String authorityName, Integer root, String controller) {
        this.authorityId = authorityId;
        this.authorityName = authorityName;
        this.root = root;
        this.controller = controller;
    }

    public void setAuthorityId(Integer authorityId) {
        this.authorityId = authorityId;
    }

    public void setAuthorityName(String authorityName) {
        this.authorityName = authorityName;
    }

    public void setRoot(Integer root) {
        this.root = root;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public Integer getAuthorityId() {
        return authorityId;
    }

    public String getAuthorityName() {
        return authorityName;
    }

    public Integer getRoot() {
        return root;
    }

    public String getController() {
        return controller;
    }


}
