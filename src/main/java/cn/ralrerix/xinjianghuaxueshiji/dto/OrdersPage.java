/*
 * Holds one flattened order row combining the order, its supplier, material, storage and quantity.
 * Lombok generates accessors, equality and both constructors, so the class carries data only.
 */
package cn.ralrerix.xinjianghuaxueshiji.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrdersPage {
    private String orderNo;
    private Integer supplierId;
    private Integer invalid;
    private Integer status;
    private String verifyPerson;
    private String verifyDate;
    private String employeeName;
    private String orderDate;
    private String remark;
    private Integer orderType;
    private String supplierName;
    private String materialCode;
    private String materialName;
    private String batchNo;
    private String style;
    private String storageName;
    private String unitName;
    private BigDecimal orderCount;
    private String orderFlag;
    private String orderId;

}
