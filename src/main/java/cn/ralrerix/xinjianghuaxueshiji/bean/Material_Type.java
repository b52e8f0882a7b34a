package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The underscore class name maps to the material_type table only through the explicit TableName.
 * This class also has a formula field, and a delSin that, unlike Material's, is not a column.
 */
@Getter
@Setter
@TableName(value = "material_type")
@NoArgsConstructor
public class Material_Type {
    /**
     * 材料类型ID
     */
    @TableId
    private Integer materialTypeId;

    /**
     * 材料类型编号
     */
    private String materialTypeCode;

    /**
     * 材料类型名
     */
    private String materialTypeName;

    /**
     * 使用提前期
     */
    private String formula;

    /**
     * 逻辑删除款
     */
    @TableLogic(value = "0", delval = "1")
    @TableField(exist = false)
    private Integer delSin;

    /**
     * Fields are assigned without validation, and delSin has no effect on persistence because it
     * is not a column.
     */
    public Material_Type(Integer materialTypeId, String materialTypeCode, String materialTypeName, String formula, Integer delSin) {
        this.materialTypeId = materialTypeId;
        this.materialTypeCode = materialTypeCode;
        this.materialTypeName = materialTypeName;
        this.formula = formula;
        this.delSin = delSin;
    }

}
