/*
 * Service contract for Role records, with only generic CRUD.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Role;

import com.baomidou.mybatisplus.extension.service.IService;

public interface RoleService extends IService<Role> {
}
