/*
 * Contract for reports that is not tied to one entity. It offers paged order reports and paged
 * storage reports, each with a ReportForm-filtered search, plus row lists for Excel export.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;
import cn.ralrerix.xinjianghuaxueshiji.dto.ReportExcelEx;
import cn.ralrerix.xinjianghuaxueshiji.dto.ReportForm;
import cn.ralrerix.xinjianghuaxueshiji.dto.StorageReportExcelEx;

import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ReportService {
    PageInfo<OrdersPage> select_report(int current,int pageSize);

    PageInfo<OrdersPage> select_report_search(ReportForm reportForm, int current,
                                              int pageSize);

    /**
     * Storage reports also page OrdersPage rows, but they export through StorageReportExcelEx
     * instead of ReportExcelEx.
     */
    PageInfo<OrdersPage> select_report_storage(int current,int pageSize);

    PageInfo<OrdersPage> select_report_storage_search(ReportForm reportForm, int current,
                                              int pageSize);

    List<ReportExcelEx> excelExport();

    List<StorageReportExcelEx> excelStorageExport();
}
