/*
 * Spring service bean for Department that gets all of its behaviour from MyBatis-Plus ServiceImpl,
 * which supplies CRUD through DepartmentMapper.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Department;
import cn.ralrerix.xinjianghuaxueshiji.map.DepartmentMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.DepartmentService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class DepartmentServiceImpl extends ServiceImpl<DepartmentMapper, Department> implements DepartmentService {
}
