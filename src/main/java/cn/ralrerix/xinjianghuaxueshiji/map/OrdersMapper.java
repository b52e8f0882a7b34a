/*
 * Backs the order list pages and order header writes. Four fixed queries share one SELECT and
 * differ only in the order_type filter: 1 for selectPageData, 2 for the _returning, 3 for the
 * _sale and 4 for the _sale_returning methods. Each inner-joins orders to supplier, to
 * order_detail by order_no, and to material. The result therefore has one OrdersPage row per
 * detail line, and orders lacking any match are dropped. The selectBySearch variants carry no
 * annotation and are resolved from XML by method name. saveByOrderAdd writes only the header, and
 * detail lines must share its order_no to appear in these lists.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Orders;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersAdd;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersForm;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * @Description:与关于订单表及其关联信息的有关mapper
 */
public interface OrdersMapper extends BaseMapper<Orders> {
    /**
     * @return 订单的列表的前端页面信息的数据的List(采购订单列表页面！！！注意，不是退货列表！！！)
     *
     */
    @Select(" SELECT\n" +
            "        o.order_no AS orderNo,\n" +
            "        o.supplier_id AS supplierId,\n" +
            "        o.invalid,\n" +
            "        o.status,\n" +
            "        o.verify_person AS verifyPerson,\n" +
            "        o.verify_date AS verifyDate,\n" +
            "        o.employee_name AS employeeName,\n" +
            "        o.order_date AS orderDate,\n" +
            "        o.remark,\n" +
            "        o.order_type AS orderType,\n" +
            "        s.supplier_name AS supplierName,\n" +
            "        od.batch_no,\n" +
            "        od.style,\n" +
            "        od.storage_name AS storageName,\n" +
            "        od.unit_name AS unitName,\n" +
            "        od.order_count AS orderCount,\n" +
            "        od.order_flag AS orderFlag,\n" +
            "\t\t\t\tod.material_id As materialId,\n" +
            "\t\t\t\tm.material_name As materialName,\n" +
            "\t\t\t\tm.material_code As materialCode\n" +
            "\t\t\t\tFROM orders o\n" +
            "\t\t\t\tJOIN supplier s on  o.supplier_id = s.supplier_id\n" +
            "        JOIN order_detail od ON o.order_no = od.order_no\n" +
            "\t\t\t\tJOIN material m on od.material_id = m.material_id  where o.order_type=1 ")
    List<OrdersPage> selectPageData();

    /**
     *
     * @param form 传入的查询对象的功能：用于条件查询 但不是代表都不为空 当然此处也有可能不需要条件查询（此时的form对象为一个空对象）
     * @return 查询到的 订单 数据的列表
     */
    List<OrdersPage> selectBySearch(OrdersForm form);

    /**
     * Uses the same projection as selectPageData with order_type=2. For example, an order with two
     * detail lines yields two rows that repeat every orders and supplier column. od.batch_no keeps
     * its raw column name, so filling batchNo depends on the underscore-to-camel-case mapping in
     * effect. Changing a column here means changing the other three copies too.
     */
    @Select(" SELECT\n" +
            "        o.order_no AS orderNo,\n" +
            "        o.supplier_id AS supplierId,\n" +
            "        o.invalid,\n" +
            "        o.status,\n" +
            "        o.verify_person AS verifyPerson,\n" +
            "        o.verify_date AS verifyDate,\n" +
            "        o.employee_name AS employeeName,\n" +
            "        o.order_date AS orderDate,\n" +
            "        o.remark,\n" +
            "        o.order_type AS orderType,\n" +
            "        s.supplier_name AS supplierName,\n" +
            "        od.batch_no,\n" +
            "        od.style,\n" +
            "        od.storage_name AS storageName,\n" +
            "        od.unit_name AS unitName,\n" +
            "        od.order_count AS orderCount,\n" +
            "        od.order_flag AS orderFlag,\n" +
            "\t\t\t\tod.material_id As materialId,\n" +
            "\t\t\t\tm.material_name As materialName,\n" +
            "\t\t\t\tm.material_code As materialCode\n" +
            "\t\t\t\tFROM orders o\n" +
            "\t\t\t\tJOIN supplier s on  o.supplier_id = s.supplier_id\n" +
            "        JOIN order_detail od ON o.order_no = od.order_no\n" +
            "\t\t\t\tJOIN material m on od.material_id = m.material_id  where o.order_type=2")
    List<OrdersPage> selectPageData_returning();

    /**
     * Filtered form of the type 2 list; whether it pins order_type=2 and which OrdersForm fields
     * it reads are set by the XML statement with this id.
     */
    List<OrdersPage> selectBySearch_returning(OrdersForm form);

    /**
     * Type 3 list. The supplier join still applies, so a type 3 order whose supplier_id has no
     * supplier row is left out.
     */
    @Select(" SELECT\n" +
            "        o.order_no AS orderNo,\n" +
            "        o.supplier_id AS supplierId,\n" +
            "        o.invalid,\n" +
            "        o.status,\n" +
            "        o.verify_person AS verifyPerson,\n" +
            "        o.verify_date AS verifyDate,\n" +
            "        o.employee_name AS employeeName,\n" +
            "        o.order_date AS orderDate,\n" +
            "        o.remark,\n" +
            "        o.order_type AS orderType,\n" +
            "        s.supplier_name AS supplierName,\n" +
            "        od.batch_no,\n" +
            "        od.style,\n" +
            "        od.storage_name AS storageName,\n" +
            "        od.unit_name AS unitName,\n" +
            "        od.order_count AS orderCount,\n" +
            "        od.order_flag AS orderFlag,\n" +
            "\t\t\t\tod.material_id As materialId,\n" +
            "\t\t\t\tm.material_name As materialName,\n" +
            "\t\t\t\tm.material_code As materialCode\n" +
            "\t\t\t\tFROM orders o\n" +
            "\t\t\t\tJOIN supplier s on  o.supplier_id = s.supplier_id\n" +
            "        JOIN order_detail od ON o.order_no = od.order_no\n" +
            "\t\t\t\tJOIN material m on od.material_id = m.material_id  where o.order_type=3")
    List<OrdersPage> selectPageData_sale();

    /**
     * Filtered form of the type 3 list, read from XML by this method name.
     */
    List<OrdersPage> selectBySearch_sale(OrdersForm form);

    /**
     * Type 4 list, the last of the four copies. Its joins and aliases must stay aligned with the
     * others so OrdersPage is filled the same way.
     */
    @Select(" SELECT\n" +
            "        o.order_no AS orderNo,\n" +
            "        o.supplier_id AS supplierId,\n" +
            "        o.invalid,\n" +
            "        o.status,\n" +
            "        o.verify_person AS verifyPerson,\n" +
            "        o.verify_date AS verifyDate,\n" +
            "        o.employee_name AS employeeName,\n" +
            "        o.order_date AS orderDate,\n" +
            "        o.remark,\n" +
            "        o.order_type AS orderType,\n" +
            "        s.supplier_name AS supplierName,\n" +
            "        od.batch_no,\n" +
            "        od.style,\n" +
            "        od.storage_name AS storageName,\n" +
            "        od.unit_name AS unitName,\n" +
            "        od.order_count AS orderCount,\n" +
            "        od.order_flag AS orderFlag,\n" +
            "\t\t\t\tod.material_id As materialId,\n" +
            "\t\t\t\tm.material_name As materialName,\n" +
            "\t\t\t\tm.material_code As materialCode\n" +
            "\t\t\t\tFROM orders o\n" +
            "\t\t\t\tJOIN supplier s on  o.supplier_id = s.supplier_id\n" +
            "        JOIN order_detail od ON o.order_no = od.order_no\n" +
            "\t\t\t\tJOIN material m on od.material_id = m.material_id  where o.order_type=4")
    List<OrdersPage> selectPageData_sale_returning();

    /**
     * Filtered form of the type 4 list, resolved from XML by this method name.
     */
    List<OrdersPage> selectBySearch_sale_returning(OrdersForm form);

    /**
     * Marks an order verified: status becomes 1 whatever it was, verify_date takes the database
     * server's now() rather than the application clock, and verify_person gets the given name.
     * Nothing checks the current status, so a second call overwrites the date and person. Returns
     * the rows updated: 0 when orderNo is unknown, and more than 1 if several orders rows share
     * it.
     */
    @Update("update orders set  status=1 ,verify_date=now(),verify_person=#{employeeName}  where order_no =#{orderNo} ")
    int verifyStatus(@Param("orderNo") String orderNo, @Param("employeeName") String employeeName);

    /**
     * 存储订单数据
     * @param ordersAdd 新增的订单数据对象
     * @return 是否新增成功
     */
    @Insert("insert into orders (order_no,order_type,invalid,status,remark,order_date,supplier_id,employee_name) values (#{orderNo},#{orderType},#{invalid},#{status},#{remark},#{orderDate},#{supplierId},#{employeeName})")
    int saveByOrderAdd(OrdersAdd ordersAdd);
}
