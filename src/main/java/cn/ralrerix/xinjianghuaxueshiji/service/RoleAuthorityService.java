/*
 * Service contract for RoleAuthority links, with only the generic MyBatis-Plus CRUD operations.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.RoleAuthority;

import com.baomidou.mybatisplus.extension.service.IService;

public interface RoleAuthorityService extends IService<RoleAuthority> {
}
