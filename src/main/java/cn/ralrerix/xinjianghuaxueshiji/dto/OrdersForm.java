package cn.ralrerix.xinjianghuaxueshiji.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * 客户：查询进货信息(参数)
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrdersForm {
    /**
     * 供应商id
     */
    private Integer supplierId;
    /**
     * 作废标识
     */
    private Integer invalid;
    /**
     * 订单状态
     */
    private Integer status;
    /**
     * 操作员
     */
    private String employeeName;
    /**
     * 入库时间1
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String orderDate1;
    /**
     * 入库时间2
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String orderDate2;
}
