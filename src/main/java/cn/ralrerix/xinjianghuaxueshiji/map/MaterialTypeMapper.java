package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Material_Type;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @Description:材料种类的mapper
 */
public interface MaterialTypeMapper extends BaseMapper<Material_Type> {
}
