/*
 * Implements login checks with LoginMapper. verify compares the given password with the one stored
 * for a phone, and updatePassword writes a new password inside a transaction.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Login_Record;
import cn.ralrerix.xinjianghuaxueshiji.map.LoginMapper;
import cn.ralrerix.xinjianghuaxueshiji.map.Login_RecordMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.LoginService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LoginServiceImpl extends ServiceImpl<Login_RecordMapper, Login_Record> implements LoginService {

    @Resource
    private LoginMapper loginMapper;
    @Override
    public Boolean verify(String phone, String password) {
        //得到数据库的密码 判断用户名是否存在
        String storedPassword = loginMapper.verify(phone);
        // equals is called on the argument, so a null storedPassword gives false instead of
        // throwing; password itself must not be null.
        if (password.equals(storedPassword)){//密码验证成功
            return true;
        }
        return false;
    }

    @Override
    @Transactional
    public Boolean updatePassword(String phone, String password) {
       // Arguments go in the order password, then phone, matching the mapper's parameter order.
       int rows = loginMapper.updatePassword(password,phone);
       // Any count other than one, such as zero when no row has that phone, gives false.
       if (rows == 1){
           return true;
       }
       return false;
    }
}
