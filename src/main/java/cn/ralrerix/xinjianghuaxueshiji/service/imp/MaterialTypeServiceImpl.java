/*
 * Spring service bean for Material_Type that gets all of its behaviour from MyBatis-Plus
 * ServiceImpl, which supplies CRUD through MaterialTypeMapper.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Material_Type;
import cn.ralrerix.xinjianghuaxueshiji.map.MaterialTypeMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.MaterialTypeService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class MaterialTypeServiceImpl extends ServiceImpl<MaterialTypeMapper, Material_Type> implements MaterialTypeService {
}
