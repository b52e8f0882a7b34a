/*
 * Carries optional filters for ReportMapper's search reports: storage id, order type, material
 * name, and two order-date strings, orderDate1 and orderDate2, whose use is set by the report SQL.
 */
package cn.ralrerix.xinjianghuaxueshiji.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.format.annotation.DateTimeFormat;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReportForm {

    private Integer storageId;

    private Integer orderType;

    private String materialName;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String orderDate1;

    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String orderDate2;

}
