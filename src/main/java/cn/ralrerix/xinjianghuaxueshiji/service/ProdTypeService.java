/*
 * Service contract for ProdType records, with only generic CRUD.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.ProdType;

import com.baomidou.mybatisplus.extension.service.IService;

public interface ProdTypeService extends IService<ProdType> {
}
