/*
 * Spring service for product types with no methods of its own; every operation is the generic
 * MyBatis-Plus CRUD inherited from ServiceImpl over ProdTypeMapper.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.ProdType;
import cn.ralrerix.xinjianghuaxueshiji.map.ProdTypeMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.ProdTypeService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class ProdTypeServiceImpl extends ServiceImpl<ProdTypeMapper, ProdType> implements ProdTypeService {
}
