/*
 * Gives Authority the generic MyBatis-Plus CRUD methods without adding any queries.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Authority;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface AuthorityMapper extends BaseMapper<Authority> {
}
