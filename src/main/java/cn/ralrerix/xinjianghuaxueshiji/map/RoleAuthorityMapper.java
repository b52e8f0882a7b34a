/*
 * Gives RoleAuthority the generic MyBatis-Plus CRUD methods and adds nothing else.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.RoleAuthority;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface RoleAuthorityMapper extends BaseMapper<RoleAuthority> {
}
