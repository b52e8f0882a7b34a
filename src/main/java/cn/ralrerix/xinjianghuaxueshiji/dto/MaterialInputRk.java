package cn.ralrerix.xinjianghuaxueshiji.dto;

import lombok.Data;

import java.util.List;

/**
 * 表格导入的结果
 */
@Data
public class MaterialInputRk {
    private Object data;
    private List<String> errorMsg;
}
