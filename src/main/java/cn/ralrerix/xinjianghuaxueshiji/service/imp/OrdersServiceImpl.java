/*
 * Spring service for order headers and their detail rows, built on MyBatis-Plus's ServiceImpl plus
 * two injected mappers. Eight list methods each start a PageHelper page, run one mapper query and
 * wrap the rows in a PageInfo. verifyStatus updates a comma-separated set of orders with the
 * employee's name and reports whether any row changed. Five transactional write methods insert one
 * header and then one detail row per '&'-separated entry of a comma-field string. Four of them
 * first number the order from a count of existing numbers containing a two-letter marker, while
 * upByOrdersAdd deletes the order and its lines and reinserts them under the posted number.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.bean.Orders;
import cn.ralrerix.xinjianghuaxueshiji.bean.OrdersDetail;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrderDetailAdd;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersAdd;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersForm;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;
import cn.ralrerix.xinjianghuaxueshiji.map.OrdersDetailMapper;
import cn.ralrerix.xinjianghuaxueshiji.map.OrdersMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.OrdersService;
import cn.ralrerix.xinjianghuaxueshiji.util.CommonUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring bean; extending ServiceImpl adds the generic MyBatis-Plus CRUD methods
 * over Orders next to the custom ones below.
 */
@Service
public class OrdersServiceImpl extends ServiceImpl<OrdersMapper, Orders> implements OrdersService {

    /**
     * Every header query, count and insert below goes through this mapper.
     */
    @Resource
    private OrdersMapper ordersMapper;

    /**
     * Writes and deletes detail rows, which are tied to a header only through its order number.
     */
    @Resource
    private OrdersDetailMapper ordersDetailMapper;
    /**
     * Unfiltered listing. PageHelper.startPage binds paging to the next query run on the current
     * thread, so it must come directly before the mapper call; PageInfo then reads the total and
     * page numbers from the returned page list.
     */
    @Override
    public PageInfo<OrdersPage> listAll(int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> orders = ordersMapper.selectPageData();
        // The second PageInfo argument sets how many page numbers the navigation list holds, here
        // equal to pageSize; with pageSize 10 up to ten page links are computed.
        return new PageInfo<>(orders,pageSize);
    }

    /**
     * Same paging as listAll, but the mapper filters by the fields of ordersForm.
     */
    @Override
    public PageInfo<OrdersPage> list_search(OrdersForm ordersForm, int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> ordersPages = ordersMapper.selectBySearch(ordersForm);
        return new PageInfo<>(ordersPages,pageSize);
    }

    /**
     * Paged listing over its own mapper query; paging setup and result wrapping match listAll.
     */
    @Override
    public PageInfo<OrdersPage> listAll_returning(int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> orders = ordersMapper.selectPageData_returning();
        return new PageInfo<>(orders,pageSize);
    }

    /**
     * Filtered counterpart of listAll_returning, passing ordersForm to its own search query.
     */
    @Override
    public PageInfo<OrdersPage> list_search_returning(OrdersForm ordersForm, int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> ordersPages = ordersMapper.selectBySearch_returning(ordersForm);
        return new PageInfo<>(ordersPages,pageSize);
    }

    /**
     * Paged listing over the mapper's sale query, set up exactly like listAll.
     */
    @Override
    public PageInfo<OrdersPage> listAll_sale(int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> orders = ordersMapper.selectPageData_sale();
        return new PageInfo<>(orders,pageSize);
    }

    /**
     * Filtered counterpart of listAll_sale.
     */
    @Override
    public PageInfo<OrdersPage> list_search_sale(OrdersForm ordersForm, int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> ordersPages = ordersMapper.selectBySearch_sale(ordersForm);
        return new PageInfo<>(ordersPages,pageSize);
    }

    /**
     * Paged listing over the sale-returning query, set up exactly like listAll.
     */
    @Override
    public PageInfo<OrdersPage> listAll_sale_returning(int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> orders = ordersMapper.selectPageData_sale_returning();
        return new PageInfo<>(orders,pageSize);
    }

    /**
     * Filtered counterpart of listAll_sale_returning.
     */
    @Override
    public PageInfo<OrdersPage> list_search_sale_returning(OrdersForm ordersForm, int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> ordersPages = ordersMapper.selectBySearch_sale_returning(ordersForm);
        return new PageInfo<>(ordersPages,pageSize);
    }

    /**
     * Runs one mapper update per comma-separated number, passing the employee's name, and sums the
     * affected-row counts. For "A,B,C" three updates run; if only B changes a row the sum is 1 and
     * the result is true. A single-element array holds the sum because the lambda cannot assign to
     * a local variable.
     */
    @Override
    public Boolean verifyStatus(String orderNoArr, Employee employee) {
        // String.split drops trailing empty pieces, so "A,B," gives two numbers, while an empty
        // string yields one empty number and still triggers one update.
        String[] split = orderNoArr.split(",");
        List<String> list = Arrays.asList(split);
        // Read once before the loop; a null employee throws here before any update runs.
        String employeeName = employee.getEmployeeName();
        //数组用来统计处理了几条数据
        int[] sign = new int[1];
        //lambda表达式遍历
        list.forEach(item->{
            // This counts the rows the updates affected.
            sign[0] += ordersMapper.verifyStatus(item,employeeName);
        });

        // True when at least one order was verified.
        if(sign[0]>=1){
            return true;
        }

        // Reached when every update reported zero rows, including when no number matched.
        return false;
    }

    /**
     * Creates an order header and then one detail row per '&'-separated entry in orderDetailsStr,
     * in one transaction, so an entry that fails to parse or insert takes the header back out too.
     */
    @Override
    @Transactional
    public Boolean saveByOrdersAdd(OrdersAdd ordersAdd) {
        //接收对应的订单详情表的插入提交结果
        int i1=0;
        //记录结果,根据结果返回给前台是否成功
        int res=0;

        //调用创建订单编号的方法
        //先获取已有的订单数量
        LambdaQueryWrapper<Orders> lqw = new LambdaQueryWrapper<>();
        // like() wraps the value in % on both sides, so the count covers every number containing
        // "OV" anywhere; CommonUtil.createOrderNo turns that count and type 1 into the new number.
        lqw.like(Orders::getOrderNo,"OV");
        int count = ordersMapper.selectCount(lqw);
        String orderNo = CommonUtil.createOrderNo(1, count);
        // Set on the DTO before the insert so the header row is saved with the generated number;
        // every detail row below reuses the same value.
        ordersAdd.setOrderNo(orderNo);
        //插入订单
        int i = ordersMapper.saveByOrderAdd(ordersAdd);

        //写一个判断,判断是否是1个商品,是的话直接插入,调用方法插入,其次是批量插入
        //获取详情订单字符串,根据&进行分割
        String[] split = ordersAdd.getOrderDetailsStr().split("&");
        // A detail string without '&' splits to length 1. Both branches build the same detail row
        // per entry and reach the same total; an empty detail string still gives one empty entry,
        // whose first field fails Integer.valueOf and rolls back the header.
        if (split.length==1){
            OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
            orderDetailAdd.setOrderNo(orderNo);
            // Each entry needs eleven comma fields in fixed order: material id, name, code, style,
            // unit name, order id, batch number, quantity, flag, storage id and storage name.
            // Fewer fields throw ArrayIndexOutOfBoundsException; since String.split drops trailing
            // empty fields, an empty storage name does too.
            String[] split1 = split[0].split(",");

            orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
            orderDetailAdd.setMaterialName(split1[1]);
            orderDetailAdd.setMaterialCode(split1[2]);
            orderDetailAdd.setStyle(split1[3]);
            orderDetailAdd.setUnitName(split1[4]);
            orderDetailAdd.setOrderId(split1[5]);
            orderDetailAdd.setBatchNo(split1[6]);
            // The quantity must be a whole number: "5" becomes a BigDecimal of scale 0, while
            // "2.5" throws NumberFormatException and the transaction rolls back.
            BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
            orderDetailAdd.setOrderCount(bigDecimal);
            orderDetailAdd.setOrderFlag(split1[8]);
            orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
            orderDetailAdd.setStorageName(split1[10]);

            i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
            // Header rows plus detail rows, for example 1 + 1 = 2.
            res = i1+i;
        }else{
            //执行批量插入
            for (int i2 = 0; i2 < split.length; i2++) {
                OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
                orderDetailAdd.setOrderNo(orderNo);
                // Same eleven-field layout as the single-entry branch.
                String[] split1 = split[i2].split(",");

                orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
                orderDetailAdd.setMaterialName(split1[1]);
                orderDetailAdd.setMaterialCode(split1[2]);
                orderDetailAdd.setStyle(split1[3]);
                orderDetailAdd.setUnitName(split1[4]);
                orderDetailAdd.setOrderId(split1[5]);
                orderDetailAdd.setBatchNo(split1[6]);
                BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
                orderDetailAdd.setOrderCount(bigDecimal);
                orderDetailAdd.setOrderFlag(split1[8]);
                orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
                orderDetailAdd.setStorageName(split1[10]);

                i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
                // Accumulates detail rows across entries; three entries inserting one row each
                // give 3.
                res += i1;
            }
            // Header count is added after the loop, so three entries give 3 + 1 = 4.
            res += i;
        }

        // Any positive total returns true; because the header row counts, a header insert
        // reporting one row is enough on its own.
        if(res>=1){
            return true;
        }

        return false;
    }

    @Override
    @Transactional
    public Boolean upByOrdersAdd(OrdersAdd ordersAdd) {
        //逻辑,先根据订单编号进行删除订单以及对应的订单详情数据,然后再新增订单以及对应的订单详情数据
        ordersMapper.deleteById(ordersAdd.getOrderNo());
        // Matches detail rows on equality of the order number, so every existing line goes,
        // including lines dropped from the edited form.
        LambdaQueryWrapper<OrdersDetail> lqw1 = new LambdaQueryWrapper<>();
        lqw1.eq(OrdersDetail::getOrderNo,ordersAdd.getOrderNo());
        ordersDetailMapper.delete(lqw1);

        //接收对应的订单详情表的插入提交结果
        int i1=0;
        //记录结果,根据结果返回给前台是否成功
        int res=0;

        // The order and its lines are reinserted under the number the edit form posts.
        String orderNo = ordersAdd.getOrderNo();
        //插入订单
        int i = ordersMapper.saveByOrderAdd(ordersAdd);

        //写一个判断,判断是否是1个商品,是的话直接插入,调用方法插入,其次是批量插入
        //获取详情订单字符串,根据&进行分割
        String[] split = ordersAdd.getOrderDetailsStr().split("&");
        // Detail parsing and the row total follow saveByOrdersAdd exactly, using the posted number
        // instead of a generated one.
        if (split.length==1){
            OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
            orderDetailAdd.setOrderNo(orderNo);
            String[] split1 = split[0].split(",");

            orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
            orderDetailAdd.setMaterialName(split1[1]);
            orderDetailAdd.setMaterialCode(split1[2]);
            orderDetailAdd.setStyle(split1[3]);
            orderDetailAdd.setUnitName(split1[4]);
            orderDetailAdd.setOrderId(split1[5]);
            orderDetailAdd.setBatchNo(split1[6]);
            BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
            orderDetailAdd.setOrderCount(bigDecimal);
            orderDetailAdd.setOrderFlag(split1[8]);
            orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
            orderDetailAdd.setStorageName(split1[10]);

            i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
            res = i1+i;
        }else{
            //执行批量插入
            for (int i2 = 0; i2 < split.length; i2++) {
                OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
                orderDetailAdd.setOrderNo(orderNo);
                String[] split1 = split[i2].split(",");

                orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
                orderDetailAdd.setMaterialName(split1[1]);
                orderDetailAdd.setMaterialCode(split1[2]);
                orderDetailAdd.setStyle(split1[3]);
                orderDetailAdd.setUnitName(split1[4]);
                orderDetailAdd.setOrderId(split1[5]);
                orderDetailAdd.setBatchNo(split1[6]);
                BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
                orderDetailAdd.setOrderCount(bigDecimal);
                orderDetailAdd.setOrderFlag(split1[8]);
                orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
                orderDetailAdd.setStorageName(split1[10]);

                i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
                res += i1;
            }
            res += i;
        }

        // The earlier deletes add nothing to res; only the reinserted header and lines count
        // toward true.
        if(res>=1){
            return true;
        }

        return false;
    }

    /**
     * Creates an order numbered by createOrderNoByOrderType with type 2, counting existing numbers
     * that contain "OR"; header insert, detail parsing and result follow saveByOrdersAdd.
     */
    @Override
    @Transactional
    public Boolean orderReturn(OrdersAdd ordersAdd) {
        //接收对应的订单详情表的插入提交结果
        int i1=0;
        //记录结果,根据结果返回给前台是否成功
        int res=0;

        //调用创建订单编号的方法
        //先获取已有的订单数量
        LambdaQueryWrapper<Orders> lqw = new LambdaQueryWrapper<>();
        // Substring match, so numbers containing "OR" at any position add to the count.
        lqw.like(Orders::getOrderNo,"OR");
        int count = ordersMapper.selectCount(lqw);
        // With seven matching numbers, 7 is passed with type 2; the resulting format is decided
        // inside CommonUtil.
        String orderNo = CommonUtil.createOrderNoByOrderType(2, count);
        ordersAdd.setOrderNo(orderNo);
        //插入订单
        int i = ordersMapper.saveByOrderAdd(ordersAdd);

        //写一个判断,判断是否是1个商品,是的话直接插入,调用方法插入,其次是批量插入
        //获取详情订单字符串,根据&进行分割
        String[] split = ordersAdd.getOrderDetailsStr().split("&");
        // Same single-entry and loop branches as saveByOrdersAdd, every row tagged with the new
        // number.
        if (split.length==1){
            OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
            orderDetailAdd.setOrderNo(orderNo);
            String[] split1 = split[0].split(",");

            orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
            orderDetailAdd.setMaterialName(split1[1]);
            orderDetailAdd.setMaterialCode(split1[2]);
            orderDetailAdd.setStyle(split1[3]);
            orderDetailAdd.setUnitName(split1[4]);
            orderDetailAdd.setOrderId(split1[5]);
            orderDetailAdd.setBatchNo(split1[6]);
            BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
            orderDetailAdd.setOrderCount(bigDecimal);
            orderDetailAdd.setOrderFlag(split1[8]);
            orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
            orderDetailAdd.setStorageName(split1[10]);

            i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
            res = i1+i;
        }else{
            //执行批量插入
            for (int i2 = 0; i2 < split.length; i2++) {
                OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
                orderDetailAdd.setOrderNo(orderNo);
                String[] split1 = split[i2].split(",");

                orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
                orderDetailAdd.setMaterialName(split1[1]);
                orderDetailAdd.setMaterialCode(split1[2]);
                orderDetailAdd.setStyle(split1[3]);
                orderDetailAdd.setUnitName(split1[4]);
                orderDetailAdd.setOrderId(split1[5]);
                orderDetailAdd.setBatchNo(split1[6]);
                BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
                orderDetailAdd.setOrderCount(bigDecimal);
                orderDetailAdd.setOrderFlag(split1[8]);
                orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
                orderDetailAdd.setStorageName(split1[10]);

                i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
                res += i1;
            }
            res += i;
        }

        // True when the header or any detail row reports an insert.
        if(res>=1){
            return true;
        }

        return false;
    }

    /**
     * Same flow as orderReturn, with "MI" as the counted substring and order type 3.
     */
    @Override
    @Transactional
    public Boolean orderSale(OrdersAdd ordersAdd) {

        //接收对应的订单详情表的插入提交结果
        int i1=0;
        //记录结果,根据结果返回给前台是否成功
        int res=0;

        //调用创建订单编号的方法
        //先获取已有的订单数量
        LambdaQueryWrapper<Orders> lqw = new LambdaQueryWrapper<>();
        // Substring match, so numbers containing "MI" at any position add to the count.
        lqw.like(Orders::getOrderNo,"MI");
        int count = ordersMapper.selectCount(lqw);
        String orderNo = CommonUtil.createOrderNoByOrderType(3, count);
        ordersAdd.setOrderNo(orderNo);
        //插入订单
        int i = ordersMapper.saveByOrderAdd(ordersAdd);

        //写一个判断,判断是否是1个商品,是的话直接插入,调用方法插入,其次是批量插入
        //获取详情订单字符串,根据&进行分割
        String[] split = ordersAdd.getOrderDetailsStr().split("&");
        // Same eleven-field entries as saveByOrdersAdd; a malformed entry throws and rolls back
        // the header inserted above.
        if (split.length==1){
            OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
            orderDetailAdd.setOrderNo(orderNo);
            String[] split1 = split[0].split(",");

            orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
            orderDetailAdd.setMaterialName(split1[1]);
            orderDetailAdd.setMaterialCode(split1[2]);
            orderDetailAdd.setStyle(split1[3]);
            orderDetailAdd.setUnitName(split1[4]);
            orderDetailAdd.setOrderId(split1[5]);
            orderDetailAdd.setBatchNo(split1[6]);
            BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
            orderDetailAdd.setOrderCount(bigDecimal);
            orderDetailAdd.setOrderFlag(split1[8]);
            orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
            orderDetailAdd.setStorageName(split1[10]);

            i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
            res = i1+i;
        }else{
            //执行批量插入
            for (int i2 = 0; i2 < split.length; i2++) {
                OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
                orderDetailAdd.setOrderNo(orderNo);
                String[] split1 = split[i2].split(",");

                orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
                orderDetailAdd.setMaterialName(split1[1]);
                orderDetailAdd.setMaterialCode(split1[2]);
                orderDetailAdd.setStyle(split1[3]);
                orderDetailAdd.setUnitName(split1[4]);
                orderDetailAdd.setOrderId(split1[5]);
                orderDetailAdd.setBatchNo(split1[6]);
                BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
                orderDetailAdd.setOrderCount(bigDecimal);
                orderDetailAdd.setOrderFlag(split1[8]);
                orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
                orderDetailAdd.setStorageName(split1[10]);

                i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
                res += i1;
            }
            res += i;
        }

        // True when the header or any detail row reports an insert.
        if(res>=1){
            return true;
        }

        return false;
    }

    /**
     * Sale returns count numbers containing "MR" and are numbered with order type 4 (prefix MR).
     */
    @Override
    @Transactional
    public Boolean orderSaleReturn(OrdersAdd ordersAdd) {
        //接收对应的订单详情表的插入提交结果
        int i1=0;
        //记录结果,根据结果返回给前台是否成功
        int res=0;

        //调用创建订单编号的方法
        //先获取已有的订单数量
        LambdaQueryWrapper<Orders> lqw = new LambdaQueryWrapper<>();
        // Substring match, so numbers containing "MR" at any position add to the count passed with
        // type 4.
        lqw.like(Orders::getOrderNo,"MR");
        int count = ordersMapper.selectCount(lqw);
        String orderNo = CommonUtil.createOrderNoByOrderType(4, count);
        ordersAdd.setOrderNo(orderNo);
        //插入订单
        int i = ordersMapper.saveByOrderAdd(ordersAdd);

        //写一个判断,判断是否是1个商品,是的话直接插入,调用方法插入,其次是批量插入
        //获取详情订单字符串,根据&进行分割
        String[] split = ordersAdd.getOrderDetailsStr().split("&");
        // Detail entries are parsed exactly as in saveByOrdersAdd and stored under the new number.
        if (split.length==1){
            OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
            orderDetailAdd.setOrderNo(orderNo);
            String[] split1 = split[0].split(",");

            orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
            orderDetailAdd.setMaterialName(split1[1]);
            orderDetailAdd.setMaterialCode(split1[2]);
            orderDetailAdd.setStyle(split1[3]);
            orderDetailAdd.setUnitName(split1[4]);
            orderDetailAdd.setOrderId(split1[5]);
            orderDetailAdd.setBatchNo(split1[6]);
            BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
            orderDetailAdd.setOrderCount(bigDecimal);
            orderDetailAdd.setOrderFlag(split1[8]);
            orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
            orderDetailAdd.setStorageName(split1[10]);

            i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
            res = i1+i;
        }else{
            //执行批量插入
            for (int i2 = 0; i2 < split.length; i2++) {
                OrderDetailAdd orderDetailAdd = new OrderDetailAdd();
                orderDetailAdd.setOrderNo(orderNo);
                String[] split1 = split[i2].split(",");

                orderDetailAdd.setMaterialId(Integer.valueOf(split1[0]));
                orderDetailAdd.setMaterialName(split1[1]);
                orderDetailAdd.setMaterialCode(split1[2]);
                orderDetailAdd.setStyle(split1[3]);
                orderDetailAdd.setUnitName(split1[4]);
                orderDetailAdd.setOrderId(split1[5]);
                orderDetailAdd.setBatchNo(split1[6]);
                BigDecimal bigDecimal = new BigDecimal(Integer.valueOf(split1[7]));
                orderDetailAdd.setOrderCount(bigDecimal);
                orderDetailAdd.setOrderFlag(split1[8]);
                orderDetailAdd.setStorageId(Integer.valueOf(split1[9]));
                orderDetailAdd.setStorageName(split1[10]);

                i1 = ordersDetailMapper.saveOrderDetail(orderDetailAdd);
                res += i1;
            }
            // Header count is added after the loop; two entries give 2 + 1 = 3.
            res += i;
        }

        // Any positive total returns true, so a header insert alone is enough.
        if(res>=1){
            return true;
        }

        return false;
    }
}
