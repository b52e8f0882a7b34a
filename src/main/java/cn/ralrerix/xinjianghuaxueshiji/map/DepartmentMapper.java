package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.bean.Department;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @Description:部门的mapper
 */
public interface DepartmentMapper extends BaseMapper<Department> {
}
