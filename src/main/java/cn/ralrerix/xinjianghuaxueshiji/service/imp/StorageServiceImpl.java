/*
 * Spring service for storage records whose data-access methods all come from the MyBatis-Plus
 * ServiceImpl base using StorageMapper.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Storage;
import cn.ralrerix.xinjianghuaxueshiji.map.StorageMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.StorageService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service
public class StorageServiceImpl extends ServiceImpl<StorageMapper, Storage> implements StorageService {
}
