/*
 * One row of the material_input table: a lot of a material taken from a supplier into a storage,
 * with the material code and name and the supplier and storage names stored beside their ids.
 * status moves from 0 (unverified) to 1 (verified) to 2 (in storage). MaterialInputTest expects
 * orderNo to be filled when a row reaches 2, as OV followed by eight date digits and a six-digit
 * sequence.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 材料录入, status 0=未审核, 1=已审核, 2=已入库
 */
@Data
@NoArgsConstructor
@TableName(value = "material_input")
public class Material_Input {
    @TableId(type = IdType.AUTO)
    private Integer materialInputId;
    private Integer materialId;
    private String materialCode;
    private String materialName;
    private String batchNo;
    private String orderId;
    private Integer supplierId;
    private String supplierName;
    private Integer storageId;
    private String storageName;
    private String style;
    private String unitName;
    private BigDecimal orderCount;
    private String userName;
    private Integer status;
    private Date orderDate;
    private String orderNo;
}
