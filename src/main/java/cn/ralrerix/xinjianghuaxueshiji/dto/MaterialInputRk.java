package cn.ralrerix.xinjianghuaxueshiji.dto;

import lombok.Data;

import java.util.List;

/**
 * 表格导入的结果: the messages of the rows that were not imported
 */
@Data
public class MaterialInputRk {
    /**
     * Each message names its row by a 1-based position in the sheet.
     */
    private List<String> errorMsg;
}
