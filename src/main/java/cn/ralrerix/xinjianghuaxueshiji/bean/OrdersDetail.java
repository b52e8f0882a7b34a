/*
 * Row type mapped to order_detail through TableName, since the class name alone would not match
 * that table. Next to materialId it keeps its own materialCode, materialName and style. A detail
 * row therefore holds those values without a join to Material, and they do not change if the
 * Material row changes.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@TableName(value = "order_detail")
@NoArgsConstructor
public class OrdersDetail {
    @TableId
    private Integer orderDetailId;
    private String orderNo;
    private Integer materialId;
    private String materialCode;
    private String materialName;
    private String style;
    private String unitName;
    private String orderId;
    private String batchNo;
    /**
     * Boxed Double, so a null count from the database is possible, and unboxing it in arithmetic
     * throws a NullPointerException.
     */
    private Double orderCount;
    private String orderFlag;
    private Integer storageId;
    private String storageName;

    /**
     * Assigns all thirteen fields in declaration order. Adjacent String and Integer arguments can
     * be swapped without a compile error.
     */
    public OrdersDetail(Integer orderDetailId, String orderNo, Integer materialId, String materialCode, String materialName, String style, String unitName, String orderId, String batchNo, Double orderCount, String orderFlag, Integer storageId, String storageName) {
        this.orderDetailId = orderDetailId;
        this.orderNo = orderNo;
        this.materialId = materialId;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.style = style;
        this.unitName = unitName;
        this.orderId = orderId;
        this.batchNo = batchNo;
        this.orderCount = orderCount;
        this.orderFlag = orderFlag;
        this.storageId = storageId;
        this.storageName = storageName;
    }


}
