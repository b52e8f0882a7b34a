/*
 * Implements the paged material listing: PageHelper limits the mapper query that returns
 * MaterialPage rows, and generic Material CRUD comes from ServiceImpl.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Material;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialPage;
import cn.ralrerix.xinjianghuaxueshiji.map.MaterialMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.MaterialService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MaterialServiceImpl extends ServiceImpl<MaterialMapper, Material> implements MaterialService {
    /**
     * Injected separately for select_all, which returns MaterialPage rows instead of the Material
     * entity that ServiceImpl handles.
     */
    @Resource
    private MaterialMapper materialMapper;

    @Override
    public PageInfo<MaterialPage> select_all(int current, int pageSize) {
        // Must stay directly before select_all, because PageHelper pages only the next query run
        // on this thread.
        PageHelper.startPage(current,pageSize);
        List<MaterialPage> materialPages = materialMapper.select_all();
        // pageSize is reused here as the number of navigation page numbers that PageInfo computes.
        return new PageInfo<>(materialPages,pageSize);
    }
}
