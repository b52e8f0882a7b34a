/*
 * Service contract for material input records: paged listing and search, deletion and status
 * changes on several records at once, and Excel import and export.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Enrollment;
import cn.ralrerix.xinjianghuaxueshiji.bean.Material_Input;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputOutExcel;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputRk;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

import java.io.InputStream;
import java.util.List;

public interface Material_InputService extends IService<Material_Input> {
    PageInfo<Material_Input> list_all(int current,int pageSize);

    PageInfo<Material_Input> list_search(Enrollment enrollment,int current,
                                         int pageSize);

    /**
     * ids packs several record ids into one string, the same form that inStorage and verify take.
     */
    Boolean delete(String ids);

    Boolean inStorage(Integer status, String ids);

    Boolean verify(Integer status, String ids);

    /**
     * Reads an uploaded spreadsheet from the stream and returns the result as a MaterialInputRk.
     */
    MaterialInputRk excelImport(InputStream file);

    List<MaterialInputOutExcel> excelExport();
}
