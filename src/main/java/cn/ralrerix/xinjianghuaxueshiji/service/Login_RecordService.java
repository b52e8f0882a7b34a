/*
 * Service contract for Login_Record entries, with only the generic MyBatis-Plus CRUD operations.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Login_Record;

import com.baomidou.mybatisplus.extension.service.IService;

public interface Login_RecordService extends IService<Login_Record> {
}
