/*
 * Service contract for materials that adds a paged listing returning MaterialPage views instead of
 * raw Material entities.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Material;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialPage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

public interface MaterialService extends IService<Material> {
    PageInfo<MaterialPage> select_all(int current,int pageSize);
}
