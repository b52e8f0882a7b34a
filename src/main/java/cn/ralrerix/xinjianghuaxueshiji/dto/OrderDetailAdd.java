/*
 * One line of an order form. The forms send each line as eleven comma-separated values in the
 * order of the fields after orderNo, and join lines with &, as OrdersTest.line builds them. A
 * count such as 2.5 fails the save.
 */
package cn.ralrerix.xinjianghuaxueshiji.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 新增订单时的一条订单详情
 */
@Data
@NoArgsConstructor
public class OrderDetailAdd {
    private String orderNo;
    private Integer materialId;
    private String materialName;
    private String materialCode;
    private String style;
    private String unitName;
    private String orderId;
    private String batchNo;
    private BigDecimal orderCount;
    private String orderFlag;
    private Integer storageId;
    private String storageName;
}
