/*
 * Service contract for Authority records, with only the generic CRUD operations from MyBatis-Plus
 * IService.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Authority;

import com.baomidou.mybatisplus.extension.service.IService;

public interface AuthorityService extends IService<Authority> {
}
