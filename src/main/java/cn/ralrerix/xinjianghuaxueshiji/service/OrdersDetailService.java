/*
 * Service contract for order detail lines: a check by batch number and two lists of details tied
 * to purchase returns and to sales returns.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.OrdersDetail;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

public interface OrdersDetailService extends IService<OrdersDetail> {
    /**
     * Returns a Boolean for the batch number rather than the matching rows.
     */
    Boolean select_By_batchNo(String batchNo);

    List<OrdersDetail> selectOrderDetailByOrderReturn();

    List<OrdersDetail> selectOrderDetailByOrderSaleReturn();

}
