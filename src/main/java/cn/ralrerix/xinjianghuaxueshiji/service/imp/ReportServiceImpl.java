/*
 * Serves order report data in two forms: paged lists for display and full lists for spreadsheet
 * export. The four paging methods each arm PageHelper and then run one ReportMapper query, so the
 * paging applies to that query. The two export methods run the general and storage queries without
 * paging and copy each OrdersPage row into its Excel row type.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;
import cn.ralrerix.xinjianghuaxueshiji.dto.ReportExcelEx;
import cn.ralrerix.xinjianghuaxueshiji.dto.ReportForm;
import cn.ralrerix.xinjianghuaxueshiji.dto.StorageReportExcelEx;
import cn.ralrerix.xinjianghuaxueshiji.map.ReportMapper;
import cn.ralrerix.xinjianghuaxueshiji.service.ReportService;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ReportServiceImpl implements ReportService {
    @Resource
    private ReportMapper reportMapper;
    @Override
    public PageInfo<OrdersPage> select_report(int pageNum, int pageSize) {
        // startPage holds the page request for the current thread, and the next mapper query uses
        // it, so no other query may run between this call and the select below. The three methods
        // that follow use the same pattern.
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> ordersPages = reportMapper.select_report();
        return new PageInfo<>(ordersPages, pageSize);
    }

    @Override
    public PageInfo<OrdersPage> select_report_search(ReportForm reportForm, int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> ordersPages = reportMapper.select_report_search(reportForm);
        return new PageInfo<>(ordersPages, pageSize);
    }

    @Override
    public PageInfo<OrdersPage> select_report_storage(int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> ordersPages = reportMapper.select_report_storage();
        return new PageInfo<>(ordersPages, pageSize);
    }

    @Override
    public PageInfo<OrdersPage> select_report_storage_search(ReportForm reportForm, int pageNum, int pageSize) {
        PageHelper.startPage(pageNum,pageSize);
        List<OrdersPage> ordersPages = reportMapper.select_report_storage_search(reportForm);
        return new PageInfo<>(ordersPages, pageSize);
    }


    @Override
    public List<ReportExcelEx> excelExport() {
        //从数据库中查询出需要导出的数据
        List<OrdersPage> ordersPages = reportMapper.select_report();
        //使用流讲orderPage类型的转换成reportExcelEx
        return ordersPages.stream().map(report -> {
            ReportExcelEx reportExcelEx = new ReportExcelEx();
            // copyProperties fills only properties whose names and types match, so the numeric
            // orderType is not copied into the String field and is set by the switch below. A type
            // other than 1 to 4 leaves the field without a label.
            BeanUtils.copyProperties(report, reportExcelEx);
            //将获取的orderType数值勋章对应类型的中文返回
            switch (report.getOrderType()) {
                case 1: reportExcelEx.setOrderType("采购入库单"); break;
                case 2: reportExcelEx.setOrderType("采购退货单"); break;
                case 3: reportExcelEx.setOrderType("销售出库单"); break;
                case 4: reportExcelEx.setOrderType("销售退货单"); break;
            }
            return reportExcelEx;
        }).collect(Collectors.toList());
    }

    @Override
    public List<StorageReportExcelEx> excelStorageExport() {
        //从数据库中查询出需要导出的数据
        List<OrdersPage> ordersPages = reportMapper.select_report_storage();
        //使用流讲orderPage类型的转换成StorageReportExcelEx
        return ordersPages.stream().map(report -> {
            StorageReportExcelEx storageReportExcelEx = new StorageReportExcelEx();
            // Unlike the general export, no field is relabelled here, so the storage Excel rows
            // hold the properties exactly as copied.
            BeanUtils.copyProperties(report, storageReportExcelEx);
            return storageReportExcelEx;
        }).collect(Collectors.toList());
    }
}
