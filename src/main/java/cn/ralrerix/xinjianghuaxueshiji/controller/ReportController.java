/*
 * Shows a paged stock report and exports it to Excel. list loads every storage for the filter
 * choices and runs the report query either unfiltered or with the ReportForm. It then copies the
 * PageInfo into a Page for the reportList view. export fetches every report row and writes them
 * into the response as a workbook whose name carries the date.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.Storage;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;
import cn.ralrerix.xinjianghuaxueshiji.dto.ReportExcelEx;
import cn.ralrerix.xinjianghuaxueshiji.dto.ReportForm;
import cn.ralrerix.xinjianghuaxueshiji.service.ReportService;
import cn.ralrerix.xinjianghuaxueshiji.service.StorageService;

import com.alibaba.excel.EasyExcel;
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("report")
public class ReportController {
    @Resource
    private StorageService storageService;
    @Resource
    private ReportService reportService;

    /**
     * When absent, current and size both default to 1.
     */
    @RequestMapping("list")
    public String list(Model model, ReportForm reportForm,@RequestParam(value = "current",required = false,defaultValue = "1") Integer current,@RequestParam(value = "size",required = false,defaultValue = "1") Integer size){
        List<Storage> list = storageService.list();

        PageInfo<OrdersPage> pageInfo ;
        // The unfiltered select_report runs only when all five filters are null: material name,
        // order type, both dates and storageId. Any non-null filter sends the whole form to
        // select_report_search.
        if (reportForm.getMaterialName() == null && reportForm.getOrderType() == null && reportForm.getOrderDate1() == null && reportForm.getOrderDate2() == null && reportForm.getStorageId()==null) {
            pageInfo=reportService.select_report(current,size);

        }else {
            pageInfo=reportService.select_report_search(reportForm,current,size);
        }
        Page page = new Page();
        page.setCurrent(current);
        // The page size is echoed from the request rather than taken from PageInfo.
        page.setSize(size);
        page.setTotal(pageInfo.getTotal());
        page.setData(Arrays.asList(pageInfo.getList().toArray()));

        // Prints the storage list to standard output before it goes into the model.
        System.out.println(list);

        model.addAttribute("storageList",list);
        // The form is echoed under "reportForm", not under "form" as on the orders and material
        // input lists, so the view must read it by that name.
        model.addAttribute("reportForm",reportForm);
        model.addAttribute("page",page);
        return "reportList";
    }

    @ResponseBody
    @RequestMapping("export")
    public String export(HttpServletResponse response) {
        // The date in the file name comes from the server's local clock at the moment of the
        // request.
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDateTime now = LocalDateTime.now();
        // Every report row is fetched and also printed to standard output before anything is
        // written to the response.
        List<ReportExcelEx> reportExcelExes = reportService.excelExport();
        System.out.println(reportExcelExes);

        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("UTF-8");
        try {
            // Only the base name needs URL-encoding, because the date appended after it holds only
            // digits and hyphens.
            String fileName = URLEncoder.encode("仓库明细报表", "utf-8");
            // The file name is the encoded base name plus today's date. For example, a run on a
            // given day appends yyyy-MM-dd, like 2000-01-31, before ".xlsx".
            response.setHeader("Content-disposition", "attachment;filename=" + fileName + fmt.format(now) +".xlsx");
            // sheet() without a name leaves the sheet name to EasyExcel's default, and the rows
            // are laid out from the ReportExcelEx fields.
            EasyExcel.write(response.getOutputStream(), ReportExcelEx.class).sheet().doWrite(reportExcelExes);

        }catch (Exception e){
            // Any failure while building or writing the workbook becomes an unchecked exception.
            throw new RuntimeException();
        }
        // A null return adds no body, so only the workbook bytes written above are sent.
        return null;

    }
}
