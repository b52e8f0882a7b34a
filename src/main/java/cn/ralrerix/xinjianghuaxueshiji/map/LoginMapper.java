/*
 * Reads and rewrites an employee's password keyed by phone: verify returns the stored value, or
 * null for an unknown phone, and updatePassword returns the rows changed, which is 0 when none
 * match.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface LoginMapper extends BaseMapper<Employee> {
    @Select("select password from employee where phone =#{phone} ")
    String verify(String phone);

    @Update("update employee set password = #{password} where phone=#{phone} ")
    int updatePassword(@Param("password") String password,@Param("phone") String phone);
}
