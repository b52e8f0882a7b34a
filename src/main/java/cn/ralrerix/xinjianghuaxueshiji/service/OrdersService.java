/*
 * Service contract for orders across four flows: purchase, purchase return, sale and sale return.
 * Each flow has a paged listing and a form-filtered search, both returning OrdersPage views. It
 * also covers creating and updating orders from an OrdersAdd and a status change applied to
 * several orders at once by a given employee.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.bean.Orders;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersAdd;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersForm;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

public interface OrdersService extends IService<Orders> {
    /**
     * In every listing, current is the page number and pageSize the rows per page.
     */
    PageInfo<OrdersPage> listAll(int current, int pageSize);

    /**
     * ordersForm carries the filter values; the paging arguments work as in listAll.
     */
    PageInfo<OrdersPage> list_search(OrdersForm ordersForm,int current, int pageSize);

    /**
     * The returning pair mirrors listAll and list_search for the return flow that orderReturn
     * creates.
     */
    PageInfo<OrdersPage> listAll_returning(int current, int pageSize);

    PageInfo<OrdersPage> list_search_returning(OrdersForm ordersForm, int current, int pageSize);

    /**
     * The sale pair mirrors listAll and list_search for the outbound orders that orderSale
     * creates.
     */
    PageInfo<OrdersPage> listAll_sale(int current, int pageSize);

    PageInfo<OrdersPage> list_search_sale(OrdersForm ordersForm, int current, int pageSize);

    /**
     * The sale_returning pair covers the orders that orderSaleReturn creates, with the same
     * paging.
     */
    PageInfo<OrdersPage> listAll_sale_returning(int current, int pageSize);

    PageInfo<OrdersPage> list_search_sale_returning(OrdersForm ordersForm, int current, int pageSize);

    /**
     * 出入库表单减库存功能
     */
    Boolean verifyStatus(String orderNoArr, Employee employee);

    /**
     * 采购前期
     */
    Boolean saveByOrdersAdd(OrdersAdd ordersAdd);

    /**
     * 更新表单
     */
    Boolean upByOrdersAdd(OrdersAdd ordersAdd);

    /**
     * 退货单
     */
    Boolean orderReturn(OrdersAdd ordersAdd);

    /**
     * 出库单
     */
    Boolean orderSale(OrdersAdd ordersAdd);

    /**
     * 销售退货
     */
    Boolean orderSaleReturn(OrdersAdd ordersAdd);
}
