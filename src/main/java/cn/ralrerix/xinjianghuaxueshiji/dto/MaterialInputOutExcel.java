/*
 * One row of the exported sheet, read back in MaterialInputTest with these same header labels.
 * Unlike the import row, it carries the supplier's name, the status as text (such as 未审核 for 0)
 * and the in-storage orderNo. orderDate is written as yyyy-MM-dd.
 */
package cn.ralrerix.xinjianghuaxueshiji.dto;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 导出材料录入的表格中的一行
 */
@Data
@NoArgsConstructor
public class MaterialInputOutExcel {
    @ExcelProperty("材料编号")
    private String materialCode;
    @ExcelProperty("材料名称")
    private String materialName;
    @ExcelProperty("生产批号")
    private String batchNo;
    @ExcelProperty("采购序号")
    private String orderId;
    @ExcelProperty("供应商")
    private String supplierName;
    @ExcelProperty("仓库编号")
    private String storageCode;
    @ExcelProperty("规格")
    private String style;
    @ExcelProperty("计重单位")
    private String unitName;
    @ExcelProperty("数量")
    private BigDecimal orderCount;
    @ExcelProperty("录入日期")
    private String orderDate;
    @ExcelProperty("状态")
    private String status;
    @ExcelProperty("入库单号")
    private String orderNo;
}
