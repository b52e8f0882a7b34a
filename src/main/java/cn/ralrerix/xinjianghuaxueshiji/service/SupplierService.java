/*
 * Service contract for suppliers: a full list, a name lookup by code and a paged listing, next to
 * generic CRUD.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Supplier;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface SupplierService extends IService<Supplier> {
    List<Supplier> list_all_supplier();

    String selectNameByCode(String supplierCode);

    /**
     * Paged listing; current is the page number and pageSize the rows per page.
     */
    PageInfo<Supplier> select_all(int current,int pageSize);
}
