/*
 * Row type for the material table, with Lombok accessors and an empty constructor for the mapper.
 * delSin is a logical-delete flag. Through MyBatis-Plus, deletes become updates that set it to 1,
 * and generated selects add a delSin = 0 condition. prodTypeId and materialTypeId share their
 * names with the primary keys of ProdType and Material_Type, but nothing here enforces that link.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@TableName(value = "material")
@NoArgsConstructor
public class Material {
    /**
     * 材料id
     */
    @TableId
    private Integer materialId;

    /**
     * 材料编号
     */
    private String materialCode;

    /**
     * 材料名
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
     * 材料单位
     */
    private String materialUnit;

    /**
     * 装袋单位
     */
    private String bagUnit;

    /**
     * 出库类型ID
     */
    private Integer prodTypeId;

    /**
     * 材料类型ID
     */
    private Integer materialTypeId;

    /**
     * 使用提前期
     */
    private String formula;

    /**
     * 逻辑删除款
     */
    @TableLogic(value = "0", delval = "1")
    private Integer delSin;

    /**
     * Assigns every field in declaration order. Many arguments are Strings or Integers side by
     * side, so a caller who swaps two of them still compiles but stores the wrong columns.
     */
    public Material(Integer materialId, String materialCode, String materialName, String style, String remark, String materialUnit, String bagUnit, Integer prodTypeId, Integer materialTypeId, String formula, Integer delSin) {
        this.materialId = materialId;
        this.materialCode = materialCode;
        this.materialName = materialName;
        this.style = style;
        this.remark = remark;
        this.materialUnit = materialUnit;
        this.bagUnit = bagUnit;
        this.prodTypeId = prodTypeId;
        this.materialTypeId = materialTypeId;
        this.formula = formula;
        // The flag given here is stored as is, so an object built with 1 and then inserted would
        // be hidden from generated selects.
        this.delSin = delSin;
    }

}
