/*
 * Describes one row of the exported order report for EasyExcel. Each field's ExcelProperty gives
 * its column header, and Lombok supplies the accessors and constructors.
 */
package cn.ralrerix.xinjianghuaxueshiji.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * @description: 导出报表
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReportExcelEx {

    /**
     * No index is set on any column, so the sheet follows field declaration order; moving a field
     * moves its column.
     */
    @ExcelProperty("订单编号")
    private String orderNo;
    /**
     * This field is a String, unlike the Integer order type in OrdersPage, so the cell holds text
     * rather than a code.
     */
    @ExcelProperty("订单类型")
    private String orderType;
    @ExcelProperty("供应商")
    private String supplierName;
    @ExcelProperty("开单人")
    private String employeeName;
    @ExcelProperty("开单时间")
    private String orderDate;
    @ExcelProperty("材料编号")
    private String materialCode;
    @ExcelProperty("材料名称")
    private String materialName;
    @ExcelProperty("生产批号")
    private String batchNo;
    @ExcelProperty("采购序号")
    private String orderId;
    @ExcelProperty("存放仓库")
    private String storageName;
    /**
     * This field is a BigDecimal, so quantities are written as numeric cells without
     * floating-point rounding.
     */
    @ExcelProperty("采购数量")
    private BigDecimal orderCount;
    @ExcelProperty("冲红")
    private String orderFlag;
}
