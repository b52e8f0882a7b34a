/*
 * Spring service bean for Authority that gets all of its behaviour from MyBatis-Plus ServiceImpl,
 * which supplies CRUD through AuthorityMapper.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Authority;
import cn.ralrerix.xinjianghuaxueshiji.map.AuthorityMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.AuthorityService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class AuthorityServiceImpl extends ServiceImpl<AuthorityMapper, Authority> implements AuthorityService {
}
