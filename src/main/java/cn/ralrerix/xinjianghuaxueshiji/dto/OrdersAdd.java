/*
 * Carries one order's header fields plus its line items packed into one string, with Lombok
 * generating accessors and both constructors; employeeName starts as "待定" only when the no-args
 * constructor is used.
 */
package cn.ralrerix.xinjianghuaxueshiji.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 入库单信息和入库单详细信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrdersAdd {
    //订单编号
    private String orderNo;
    //录单日期
    private String orderDate;
    //操作员
    private String employeeName="待定";
    //供应商id
    private Integer supplierId;
    //订单类型
    private Integer orderType;
    //作废标识
    private Integer invalid;
    //订单状态
    private Integer status;
    //备注
    private String remark;
    //入库单详细信息
    private String orderDetailsStr;

    /**
     * Storage name paired with storageID below.
     */
    private String storageName;

    /**
     * Lombok names the accessors getStorageID and setStorageID, so binding must use that exact
     * casing.
     */
    private Integer storageID;
}
