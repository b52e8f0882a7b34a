/*
 * Answers order-detail queries against the orders and order-detail tables. select_By_batchNo
 * checks whether any comma-separated batch number already appears in an order detail. The two
 * select methods pick orders whose number contains a given code and whose invalid flag is 1, then
 * load each order's details by order number and keep those with a count above zero.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.bean.Orders;
import cn.ralrerix.xinjianghuaxueshiji.bean.OrdersDetail;
import cn.ralrerix.xinjianghuaxueshiji.map.OrdersDetailMapper;
import cn.ralrerix.xinjianghuaxueshiji.map.OrdersMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.OrdersDetailService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrdersDetailServiceImpl extends ServiceImpl<OrdersDetailMapper, OrdersDetail> implements OrdersDetailService {

    @Resource
    private OrdersDetailMapper ordersDetailMapper;

    @Resource
    private OrdersMapper ordersMapper;

    @Override
    public Boolean select_By_batchNo(String batchNoStr) {
        // A one-slot array is used because the lambda cannot assign to a local variable.
        boolean[] sign = {true};
        // Returns true only when every batch number counts 0: for "B1,B2" with B2 used once, sign
        // becomes false and the result is false. Every token is still queried after a match, and
        // an empty string yields the single token "", which is queried as is.
        String[] split = batchNoStr.split(",");
        Arrays.asList(split).forEach(item -> {
            int i = ordersDetailMapper.selectCountByBatch(item);
            if (i != 0) {
                sign[0] = false;
            }
        });
        if (sign[0]) {
            return true;
        }
        return false;
    }

    @Override
    public List<OrdersDetail> selectOrderDetailByOrderReturn() {
        LambdaQueryWrapper<Orders> lqw = new LambdaQueryWrapper<>();
        //查询出所有的生产退料单
        lqw.like(Orders::getOrderNo, "OV");
        // like matches "OV" anywhere in the order number, and invalid must equal 1; one detail
        // query then runs per matching order, and the result keeps order-by-order,
        // detail-by-detail sequence.
        lqw.eq(Orders::getInvalid, 1);
        List<Orders> orders = ordersMapper.selectList(lqw);
        //查询所有订单的订单详情，符合要求就放入，不符合就不放入
        List<OrdersDetail> ordersDetails = new ArrayList<>();
        orders.forEach(item -> {
            LambdaQueryWrapper<OrdersDetail> lqw1 = new LambdaQueryWrapper<>();
            lqw1.eq(OrdersDetail::getOrderNo, item.getOrderNo());
            List<OrdersDetail> ordersDetails1 = ordersDetailMapper.selectList(lqw1);

            ordersDetails1.forEach(item1 -> {
                // Details with a count of zero or below are left out.
                if (item1.getOrderCount() > 0.0) {
                    ordersDetails.add(item1);
                }
            });
        });
        return ordersDetails;
    }

    @Override
    public List<OrdersDetail> selectOrderDetailByOrderSaleReturn() {
        LambdaQueryWrapper<Orders> lqw = new LambdaQueryWrapper<>();
        // Same steps as selectOrderDetailByOrderReturn, selecting orders whose number contains
        // "MI" instead of "OV".
        lqw.like(Orders::getOrderNo,"MI");
        lqw.eq(Orders::getInvalid,1);
        List<Orders> orders = ordersMapper.selectList(lqw);
        List<OrdersDetail> ordersDetails = new ArrayList<>();
        orders.forEach(item -> {
            LambdaQueryWrapper<OrdersDetail> lqw1 = new LambdaQueryWrapper<>();
            lqw1.eq(OrdersDetail::getOrderNo,item.getOrderNo());
            List<OrdersDetail> ordersDetails1 = ordersDetailMapper.selectList(lqw1);
            ordersDetails1.forEach(item1 -> {
                if(item1.getOrderCount() > 0.0){
                    ordersDetails.add(item1);
                }
            });
        });
        return ordersDetails;
    }
}
