/*
 * MyBatis-Plus mapper for Supplier rows that adds two annotated SQL queries to the inherited CRUD
 * operations.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Supplier;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface SupplierMapper extends BaseMapper<Supplier> {
    /**
     * Reads every supplier row, with no filter or paging.
     */
    @Select("select * from supplier ")
    List<Supplier> list_all_supplier();

    /**
     * Returns the single name column for one supplier code.
     */
    @Select("select supplier_name from supplier where supplier_code=#{supplierCode}")
    String selectNameByCode(String supplierCode);
}
