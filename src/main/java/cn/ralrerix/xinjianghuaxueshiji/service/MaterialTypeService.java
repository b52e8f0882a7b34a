/*
 * Service contract for Material_Type records, with only the generic MyBatis-Plus CRUD operations.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Material_Type;

import com.baomidou.mybatisplus.extension.service.IService;

public interface MaterialTypeService extends IService<Material_Type> {
}
