/*
 * Returns the detail rows of one order as the response body. getOrderDetail builds a MyBatis-Plus
 * condition matching orderNo and passes it to the service's list query.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.OrdersDetail;
import cn.ralrerix.xinjianghuaxueshiji.service.OrdersDetailService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("orderDetail")
public class OrderDetailController {
    @Resource
    private OrdersDetailService ordersDetailService;

    @ResponseBody
    @GetMapping("getOrderDetail")
    public Object getOrderDetail(  @RequestParam("orderNo") String orderNo){
        LambdaQueryWrapper<OrdersDetail> lqw = new LambdaQueryWrapper<>();
        // This is an exact equality match, so an order number with no detail rows gives an empty
        // list.
        lqw.eq(OrdersDetail::getOrderNo, orderNo);
        return ordersDetailService.list(lqw);
    }
}
