/*
 * Order line access: selectCountByBatch counts order_detail rows that carry a batch number, so 0
 * means the batch is unused, and saveOrderDetail inserts one line from an OrderDetailAdd.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.OrdersDetail;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrderDetailAdd;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

/**
 * @Description: 关于订单详情的Mapper
 */
public interface OrdersDetailMapper extends BaseMapper<OrdersDetail> {
    /**
     * 从订单详情中根据批号查询是否存在
     *
     * @param batchNo 批号
     * @return 订单详情数量
     */
    @Select(" select count(*) from order_detail where batch_no = #{batchNo}")
    int selectCountByBatch(String batchNo);

    /**
     * The twelve columns pair by position with twelve OrderDetailAdd properties, so a new column
     * needs an entry in both lists. Returns the number of rows inserted.
     */
    @Insert("insert into  order_detail (material_id,material_code,material_name,`style`,unit_name,order_id,batch_no,order_count,order_flag,storage_id,storage_name,order_no) values (#{materialId},#{materialCode},#{materialName},#{style},#{unitName},#{orderId},#{batchNo},#{orderCount},#{orderFlag},#{storageId},#{storageName},#{orderNo})")
    int saveOrderDetail(OrderDetailAdd orderDetail);
}
