/*
 * Service contract for Department records, with only the generic CRUD operations from MyBatis-Plus
 * IService.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Department;

import com.baomidou.mybatisplus.extension.service.IService;

public interface DepartmentService extends IService<Department> {
}
