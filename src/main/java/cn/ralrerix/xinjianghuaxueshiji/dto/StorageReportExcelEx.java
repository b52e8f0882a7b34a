/*
 * One spreadsheet row for an EasyExcel export, where each field becomes a column headed by its
 * @ExcelProperty text, in declaration order. The Lombok all-args constructor follows the same
 * order, so moving a field changes both the column layout and constructor calls.
 */
package cn.ralrerix.xinjianghuaxueshiji.dto;

import com.alibaba.excel.annotation.ExcelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StorageReportExcelEx {

    @ExcelProperty(value = "订单号")
    private String orderId;

    @ExcelProperty(value = "仓库")
    private String storageName;

    @ExcelProperty(value = "材料编号")
    private String materialCode;

    @ExcelProperty(value = "材料名称")
    private String materialName;

    @ExcelProperty(value = "规格")
    private String style;

    @ExcelProperty(value = "生产批号")
    private String batchNo;

    @ExcelProperty(value = "计重单位")
    private String unitName;

    @ExcelProperty(value = "数量")
    private BigDecimal orderCount;

    @ExcelProperty(value = "订单日期")
    private String orderDate;

}
