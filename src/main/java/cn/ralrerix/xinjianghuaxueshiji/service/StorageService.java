/*
 * Service contract for Storage records, with only generic CRUD.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Storage;

import com.baomidou.mybatisplus.extension.service.IService;

public interface StorageService extends IService<Storage> {
}
