package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Getter;
import lombok.Setter;

/**
 * ProdType maps to prod_type by its class name and has no no-argument constructor. It can only be
 * built through the three-field constructor.
 */
@Getter
@Setter
public class ProdType {
    /**
     * 出库类型id(PK)
     */
    @TableId
    private Integer prodTypeId;

    /**
     * 出库类型编码
     */
    private String prodTypeCode;

    /**
     * 出库类型名
     */
    private String prodTypeName;

    public ProdType(Integer prodTypeId, String prodTypeCode, String prodTypeName) {
        this.prodTypeId = prodTypeId;
        this.prodTypeCode = prodTypeCode;
        this.prodTypeName = prodTypeName;
    }

}
