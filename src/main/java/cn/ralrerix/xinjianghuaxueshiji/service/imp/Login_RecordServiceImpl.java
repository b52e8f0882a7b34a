/*
 * Spring service bean for Login_Record that gets all of its behaviour from MyBatis-Plus
 * ServiceImpl, which supplies CRUD through Login_RecordMapper.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Login_Record;
import cn.ralrerix.xinjianghuaxueshiji.map.Login_RecordMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.Login_RecordService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class Login_RecordServiceImpl extends ServiceImpl<Login_RecordMapper, Login_Record> implements Login_RecordService {
}
