/*
 * Search filters posted from the employee list: name, phone, status (1 enabled, 0 disabled) and
 * department id.
 */
package cn.ralrerix.xinjianghuaxueshiji.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 员工列表的查询条件
 */
@Data
@NoArgsConstructor
public class EmployeeForm {
    private String employeeName;
    private String phone;
    private Integer status;
    private Integer departmentId;
}
