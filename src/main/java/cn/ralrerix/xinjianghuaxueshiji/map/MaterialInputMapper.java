/*
 * Manages material_input registrations on top of MyBatis-Plus CRUD. list_search has no SQL
 * annotation, so MyBatis takes its statement from XML by method name. Status changes through two
 * updates: verify changes status alone, while inStorage sets status and order_no in one statement,
 * tying the registration to an order number. delete and both updates return affected row counts,
 * which are 0 when the id matches nothing. @Repository registers the interface as a Spring bean.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Enrollment;
import cn.ralrerix.xinjianghuaxueshiji.bean.Material_Input;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.springframework.stereotype.Repository;

/**
 * @Description: 材料录入的Mapper
 */
@Repository
public interface MaterialInputMapper extends BaseMapper<Material_Input> {

    /**
     * Has no WHERE or ORDER BY, so it returns every registration in whatever order the database
     * yields.
     */
    @Select("select * from material_input ")
    List<Material_Input> list_all();

    /**
     *
     * @param enrollment 材料登记对象
     * @return  材料登记列表
     */
    List<Material_Input> list_search(Enrollment enrollment);

    /**
     *
     * @param materialInputId 材料登记id
     * @return 删除的行数
     */
    @Delete("delete from material_input where material_input_id =#{materialInputId} ")
    int delete(Integer materialInputId);

    /**
     *
     * @param materialInputId 材料登记id
     * @return 更新的行数
     */
    @Update("update material_input set status=#{status} , order_no=#{orderNo} where material_input_id =#{materialInputId} ")
    int inStorage(@Param("status") Integer status,
                  @Param("materialInputId") Integer materialInputId,
                  @Param("orderNo") String orderNo);

    /**
     * 更新审核状态
     *
     * @param materialInputId 材料登记id
     * @return 更新的行数
     */
    @Update("update material_input set status=#{status} where material_input_id =#{materialInputId} ")
    int verify(@Param("status") Integer status,
               @Param("materialInputId") Integer materialInputId);

}
