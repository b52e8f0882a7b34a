/*
 * Spring service for role-authority records whose create, read, update and delete methods all come
 * from the MyBatis-Plus ServiceImpl base working through RoleAuthorityMapper.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.RoleAuthority;
import cn.ralrerix.xinjianghuaxueshiji.map.RoleAuthorityMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.RoleAuthorityService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class RoleAuthorityServiceImpl extends ServiceImpl<RoleAuthorityMapper, RoleAuthority> implements RoleAuthorityService {
}
