/*
 * Implements employee operations by delegating to EmployeeMapper. The two list queries are paged
 * with PageHelper, and a password reset stores the configured default password after AES
 * encryption. The secret key and the default password come from the password.key and
 * password.default properties, so both must be set for the bean to start.
 */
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
    /**
     * Injected separately for the custom queries; the inherited ServiceImpl methods use their own
     * mapper reference.
     */
    @Resource
    private EmployeeMapper employeeMapper;
    /**
     * Key that AesUtils uses to encrypt the default password on reset.
     */
    @Value("${password.key}")
    private String secretKey;
    @Value("${password.default}")
    private String defaultPassword;

    @Override
    public Employee select_oneByPhone(String phone) {
        return employeeMapper.select_oneByPhone(phone);
    }

    @Override
    public PageInfo<Employee> select_all(int current, int pageSize) {
        // startPage must come right before the query, because PageHelper limits only the next
        // statement run on this thread. For example, current 2 with pageSize 10 fetches rows 11 to
        // 20.
        PageHelper.startPage(current,pageSize);
        List<Employee> employees = employeeMapper.select_all();
        // The second PageInfo argument sets how many page numbers appear in navigation, not the
        // page size, so it only matches pageSize by reuse.
        return new PageInfo<>(employees,pageSize);
    }

    @Override
    public PageInfo<Employee> select_all_search(EmployeeForm employeeForm, int current, int pageSize) {
        // Same paging rule as select_all: nothing may run between startPage and the search query.
        PageHelper.startPage(current,pageSize);
        List<Employee> employees = employeeMapper.select_all_search(employeeForm);
        return new PageInfo<>(employees,pageSize);
    }

    @Override
    public Boolean resetPassword(Integer id) {
        //加密默认密码
        String encryptedPassword = AesUtils.encryptStr(defaultPassword, secretKey);
        // The database receives the ciphertext of the default password, never the plain text.
        return employeeMapper.resetPassword(id, encryptedPassword);
    }

    @Override
    public Boolean updateSave(Employee employee) {
        // True only when exactly one row was updated; zero rows or several rows give false.
        return employeeMapper.updateSave(employee) == 1;
    }
}
