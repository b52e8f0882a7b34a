/*
 * Supplier row keyed by supplierId; import sheets find a supplier by supplierCode.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Supplier {
    @TableId
    private Integer supplierId;
    private String supplierCode;
    private String supplierName;
}
