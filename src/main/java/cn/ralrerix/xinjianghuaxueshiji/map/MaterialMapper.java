/*
 * Adds select_all, read from XML, which returns MaterialPage view rows rather than Material
 * entities; all other access comes from MyBatis-Plus.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Material;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialPage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

/**
 * @Description: 关于材料信息
 */
public interface MaterialMapper extends BaseMapper<Material> {
    List<MaterialPage> select_all();
}
