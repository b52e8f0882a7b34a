/*
 * Lombok data holder for a supplier id, material name, batch number, status and two order-date
 * strings. It has no table annotation, so MyBatis-Plus does not map it as a row.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.format.annotation.DateTimeFormat;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Enrollment {
    private Integer supplierId;
    private String materialName;
    private String batchNo;
    private Integer status;
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String orderDate1;
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String orderDate2;

}
