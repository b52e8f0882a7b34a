package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.ProdType;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @Description: 关于产品种类的mapper
 */
public interface ProdTypeMapper extends BaseMapper<ProdType> {
}
