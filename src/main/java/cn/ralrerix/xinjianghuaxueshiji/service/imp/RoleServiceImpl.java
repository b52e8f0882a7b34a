/*
 * Spring service for roles whose data-access methods all come from the MyBatis-Plus ServiceImpl
 * base using RoleMapper.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Role;
import cn.ralrerix.xinjianghuaxueshiji.map.RoleMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.RoleService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl extends ServiceImpl<RoleMapper, Role> implements RoleService {
}
