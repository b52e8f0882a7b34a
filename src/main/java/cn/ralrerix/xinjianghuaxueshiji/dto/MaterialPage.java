package cn.ralrerix.xinjianghuaxueshiji.dto;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 物料管理实体类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MaterialPage {
    /**
     * 物料id
     */

    private Integer materialId;
    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 物料名称
     */
    private String materialName;

    /**
     * 规格
     */
    private String style;

    /**
     * 备注
     */
    private String remark;

    /**
     * 物料计量单位
     */
    private String materialUnit;

    /**
     * 袋子单位(KG/只）
     */
    private String bagUnit;

    /**
     * 产品类型
     */
    private Integer prodTypeId;

    /**
     * 物料类型
     */
    private Integer materialTypeId;

    /**
     * 配方号
     */
    private String formula;

    /**
     * 物料类型编号
     */
    private String materialTypeCode;

    /**
     * 物料类型名称
     */
    private String materialTypeName;

    /**
     * 产品类型名称
     */
    private String prodTypeName;

    /**
     * 产品类型编号
     */
    private String prodTypeCode;

    /**
     * 逻辑删除 0=未删除，1=已删除
     */
    @TableLogic(value = "0",delval = "1")
    @TableField(exist = false)
    private Integer delSin;
}
