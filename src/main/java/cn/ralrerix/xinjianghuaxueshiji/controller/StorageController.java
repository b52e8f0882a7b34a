/*
 * Handles the "storage" pages: a paged storage-statistics report with an optional filter, a paged
 * list of storages, delete and save endpoints that reply success or failure, and an Excel download
 * of the report. The report list and the export both read from ReportService, while the storage
 * list and edits go through StorageService. Pagination is done inside the report service for the
 * report, but in this class through PageHelper for the storage list.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.Storage;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;
import cn.ralrerix.xinjianghuaxueshiji.dto.ReportForm;
import cn.ralrerix.xinjianghuaxueshiji.dto.StorageReportExcelEx;
import cn.ralrerix.xinjianghuaxueshiji.service.ReportService;
import cn.ralrerix.xinjianghuaxueshiji.service.StorageService;

import com.alibaba.excel.EasyExcel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("storage")
public class StorageController {
    @Resource
    private StorageService storageService;
    @Resource
    private ReportService reportService;

    //仓库统计报表列表
    @RequestMapping("report/list")
    public String report_list(Model model, ReportForm reportForm, @RequestParam(value = "current", required = false, defaultValue = "1") Integer current,
                              @RequestParam(value = "size", required = false, defaultValue = "1") Integer size){
        //查询所有仓库
        List<Storage> list = storageService.list();

        // The unfiltered report query runs only when all four filter fields (material name, both
        // dates, storage id) are null. Any one of them set routes the request to
        // select_report_storage_search.
        PageInfo<OrdersPage> pageInfo;
        //如果没有搜索信息就直接查询
        if (reportForm.getMaterialName() == null && reportForm.getOrderDate1() == null
            && reportForm.getOrderDate2() == null && reportForm.getStorageId() == null){
            pageInfo = reportService.select_report_storage(current, size);
        }else{
            pageInfo = reportService.select_report_storage_search(reportForm, current, size);
        }

        //设置分页
        Page page = new Page();
        page.setCurrent(current);
        // The page size here is the requested size, not the returned row count.
        page.setSize(size);
        page.setTotal(pageInfo.getTotal());
        page.setData(Arrays.asList(pageInfo.getList().toArray()));
        // Prints the full storage list to standard output on every request. It has no effect on
        // the page.
        System.out.println(list);

        // storageList holds every storage without paging, separate from the paged report rows.
        model.addAttribute("storageList", list);
        model.addAttribute("reportForm", reportForm);
        model.addAttribute("page", page);
        return "storageReportList";
    }

    //获得仓库列表数据
    @RequestMapping("list")
    public String list(Model model,  @RequestParam(value = "current", required = false, defaultValue = "1") Integer current,
                       @RequestParam(value = "size", required = false, defaultValue = "1") Integer size){
        // startPage binds paging to the current thread and applies to the next query run on it, so
        // storageService.list() must come right after. A query placed in between would be paged
        // instead.
        PageHelper.startPage(current, size);
        List<Storage> list = storageService.list();
        // The second argument is the number of page-number links PageInfo computes, not the page
        // size. The total is taken from the paged result list.
        PageInfo<Storage> pageInfo = new PageInfo<>(list, size);

        //设置分页信息
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        page.setTotal(pageInfo.getTotal());
        page.setData(Arrays.asList(pageInfo.getList().toArray()));

        model.addAttribute("page", page);

        return "storageList";
    }

    //根据id删除仓库
    @ResponseBody
    @PostMapping("delete")
    public String delete(@RequestParam("id") Integer id){
        // A false result from removeById becomes the body text failure.
        boolean b = storageService.removeById(id);
        if (b){
            return  "success";
        }
        return  "failure";
    }

    //保存仓库数据
    @ResponseBody
    @PostMapping("save")
    public String save(Storage storage, @RequestParam("id") Integer id){
        // The required id parameter is never read, but Spring rejects a request without it before
        // save is called.
        boolean b = storageService.save(storage);
        if (b){
            return  "success";
        }
        return  "failure";
    }

    /**
     * Writes one sheet holding all rows from excelStorageExport, with no paging or filter,
     * straight into the response. The columns come from StorageReportExcelEx.
     */
    @RequestMapping("report/export")
    public String reportExport(HttpServletResponse response){
        //----------------获取格式化时间，并拼接用户excel结尾---------------
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        //获取当前时间
        LocalDateTime now = LocalDateTime.now();

        //---------------------从数据库中查询excel所需要的数据------------------------
        List<StorageReportExcelEx> storageReportExcelExes = reportService.excelStorageExport();


        //设置响应内容
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("UTF-8");
        // The title is URL-encoded so its non-ASCII characters survive in the header. The date
        // from the yyyy-MM-dd pattern is appended after encoding, then the .xlsx suffix.
        try {
            //编码文件名
            String fileName = URLEncoder.encode("仓库统计报表","utf-8");
            //设置文件头
            response.setHeader("Content-disposition","attachment;filename=" + fileName + fmt.format(now) + ".xlsx");
            //使用easyexcel完成文件下载
            EasyExcel.write(response.getOutputStream(), StorageReportExcelEx.class)
                    .sheet()
                    .doWrite(storageReportExcelExes);
        } catch (Exception e) {
            // Any failure, including encoding, opening the output stream or the EasyExcel write,
            // surfaces as an unchecked RuntimeException.
            throw new RuntimeException();
        }

        // Because the method takes an HttpServletResponse, returning null tells Spring the
        // response is already complete, so no view is resolved.
        return null;
    }
}
