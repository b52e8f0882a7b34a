package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Login_Record;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @Description: 登录记录的mapper
 */
public interface Login_RecordMapper extends BaseMapper<Login_Record> {
}
