/*
 * Spring service for Role_Employee rows. ServiceImpl supplies every operation, batch saves
 * included, through Role_EmployeeMapper, and this class adds none of its own.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Role_Employee;
import cn.ralrerix.xinjianghuaxueshiji.map.Role_EmployeeMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.Role_EmployeeService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class Role_EmployeeServiceImpl extends ServiceImpl<Role_EmployeeMapper, Role_Employee> implements Role_EmployeeService {
}
