/*
 * Plain data holder for one link between a role and an authority, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import lombok.Data;

@Data
public class RoleAuthority {
    private Integer roleAuthorityId;
    private Integer authorityId;
    private Integer roleId;

    public RoleAuthority(Integer roleAuthorityId, Integer authorityId, Integer roleId) {
        this.roleAuthorityId = roleAuthorityId;
        this.authorityId = authorityId;
        this.roleId = roleId;
    }

    public RoleAuthority() {
    }
}
