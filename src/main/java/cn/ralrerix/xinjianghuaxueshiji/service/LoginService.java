/*
 * Service contract for login: checking a phone and password pair and changing the stored password,
 * alongside Login_Record CRUD.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Login_Record;

import com.baomidou.mybatisplus.extension.service.IService;

public interface LoginService extends IService<Login_Record> {

    Boolean verify(String phone, String password);

    Boolean updatePassword(String phone, String password);

}
