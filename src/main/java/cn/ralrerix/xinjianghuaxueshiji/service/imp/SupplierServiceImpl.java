/*
 * Supplier service that inherits the generic MyBatis-Plus methods and adds three that pass
 * straight to SupplierMapper: a full list, a name lookup by supplier code, and a paged version of
 * the full list.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Supplier;
import cn.ralrerix.xinjianghuaxueshiji.map.SupplierMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.SupplierService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class SupplierServiceImpl extends ServiceImpl<SupplierMapper, Supplier> implements SupplierService {
    @Resource
    private SupplierMapper supplierMapper;
    @Override
    public List<Supplier> list_all_supplier() {
        return supplierMapper.list_all_supplier();
    }

    @Override
    public String selectNameByCode(String supplierCode) {
        return supplierMapper.selectNameByCode(supplierCode);
    }

    @Override
    public PageInfo<Supplier> select_all(int current, int pageSize) {
        // The page request applies to the list_all_supplier query on the next line, so the same
        // query serves both the full list and this paged result.
        PageHelper.startPage(current,pageSize);
        List<Supplier> suppliers = supplierMapper.list_all_supplier();
        return new PageInfo<>(suppliers, pageSize);
    }
}
