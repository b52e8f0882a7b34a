package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.dto.EmployeeForm;
import cn.ralrerix.xinjianghuaxueshiji.map.EmployeeMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.EmployeeService;
import cn.ralrerix.xinjianghuaxueshiji.util.AesUtils;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class EmployeeServiceImpl extends ServiceImpl<EmployeeMapper, Employee> implements EmployeeService {
    @Resource
    private EmployeeMapper employeeMapper;
    @Value("${password.key}")
    private String secretKey;
    @Value("${password.default}")
    private String defaultPassword;

    @Override
    public Employee select_oneByPhone(String phone) {
        Employee employee = employeeMapper.select_oneByPhone(phone);
        return employee;
    }

    @Override
    public PageInfo<Employee> select_all(int current, int pageSize) {
        PageHelper.startPage(current,pageSize);
        List<Employee> employees = employeeMapper.select_all();
        PageInfo<Employee> pageInfo = new PageInfo<>(employees,pageSize);
        return pageInfo;
    }

    @Override
    public PageInfo<Employee> select_all_search(EmployeeForm employeeForm, int current, int pageSize) {
        PageHelper.startPage(current,pageSize);
        List<Employee> employees = employeeMapper.select_all_search(employeeForm);
        PageInfo<Employee> pageInfo = new PageInfo<>(employees,pageSize);
        return pageInfo;
    }

    @Override
    public Boolean resetPassword(Integer id) {
        //默认密码
        String pwd = defaultPassword;
        //加密
        String encryptedPassword = AesUtils.encryptStr(pwd, secretKey);
        Boolean aBoolean = employeeMapper.resetPassword(id, encryptedPassword);
        return aBoolean;
    }

    @Override
    public Boolean updateSave(Employee employee) {
        return employeeMapper.updateSave(employee) == 1;
    }
}
