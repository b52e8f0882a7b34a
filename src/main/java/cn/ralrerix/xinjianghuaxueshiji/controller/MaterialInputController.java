/*
 * Serves the material input pages and their batch actions. list builds a paged view model holding
 * the rows, the supplier choices and the echoed filter form, and picks either an unfiltered or a
 * filtered service query. delete, inStorage and verify pass the raw idArray string, plus a status
 * where one is given, to the service and answer with a plain status word. export streams every
 * exported row as an Excel workbook. importData reads an uploaded workbook and then either
 * redirects to the list or shows the import view with its errors.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Enrollment;
import cn.ralrerix.xinjianghuaxueshiji.bean.Material_Input;
import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.Supplier;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputOutExcel;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputRk;
import cn.ralrerix.xinjianghuaxueshiji.service.Material_InputService;
import cn.ralrerix.xinjianghuaxueshiji.service.StorageService;
import cn.ralrerix.xinjianghuaxueshiji.service.SupplierService;

import com.alibaba.excel.EasyExcel;
import com.github.pagehelper.PageInfo;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("materialInput")
public class MaterialInputController {
    @Resource
    private Material_InputService materialInputService;
    @Resource
    private SupplierService supplierService;
    @Resource
    private StorageService storageService;

    /**
     * When absent, current and size both default to 1. The unfiltered list_all runs only when all
     * six Enrollment filters are null: material name, status, batch number, supplier and both
     * order dates. A single non-null filter sends the whole form to list_search. Both paths get
     * the same current and size and return the page as a PageInfo.
     */
    @RequestMapping("list")
    public String list(Model model, Enrollment enrollment,@RequestParam(value = "current",defaultValue ="1",required = false ) Integer current,@RequestParam(value = "size",required = false,defaultValue = "1" ) Integer size){
        List<Supplier> suppliers = supplierService.list_all_supplier();
        PageInfo<Material_Input> pageInfo;
        if (enrollment.getMaterialName() == null && enrollment.getStatus() == null && enrollment.getBatchNo()==null&& enrollment.getSupplierId()==null&&enrollment.getOrderDate2()==null && enrollment.getOrderDate1()==null) {
             pageInfo = materialInputService.list_all(current, size);
        }else {
            pageInfo=materialInputService.list_search(enrollment,current,size);
        }
        Page page = new Page();
        // The page number and size come from the request, the row count of the whole query from
        // PageInfo.
        page.setCurrent(current);
        page.setTotal(pageInfo.getTotal());
        page.setSize(size);
        // Copies the page rows into a fixed-size List of Object, so the view gets the rows without
        // the PageInfo wrapper.
        page.setData(Arrays.asList(pageInfo.getList().toArray()));
        model.addAttribute("page",page);
        model.addAttribute("supplierList",suppliers);
        // The submitted filters are put back under "form" so the view can refill its search
        // fields.
        model.addAttribute("form",enrollment);
        return "materialInputList";
    }


    @ResponseBody
    @RequestMapping(value = "delete",method = RequestMethod.POST)
    public String delete(@RequestParam("idArray") String idArray) {
        Boolean res=materialInputService.delete(idArray);
        // On failure this replies with the literal "false", not "failure" as the orders and role
        // handlers do, so callers must compare against these exact strings.
        if (res) {
            return "success";
        }
        return "false";
    }

    @ResponseBody
    @RequestMapping(value = "inStorage",method = RequestMethod.POST)
    public String inStorage(@RequestParam("status") Integer status, @RequestParam("idArray") String idArray) {
        // status and idArray go to the service unchanged, and the service decides how they apply
        // to each id.
        Boolean res= materialInputService.inStorage(status,idArray);

        if (res) {
            return "success";
        }
        return "false";
    }

    @ResponseBody
    @RequestMapping(value = "verify",method = RequestMethod.POST)
    public String verify(@RequestParam("status")Integer status,@RequestParam("idArray")String idArray){
        Boolean res=materialInputService.verify(status,idArray);
        if (res) {
            return "success";
        }
        return "false";
    }

    @ResponseBody
    @RequestMapping("export")
    public String export(HttpServletResponse response) {
        // The rows are fetched before any header is set, so an error in the query is raised before
        // the response is marked as an attachment.
        List<MaterialInputOutExcel> materialInputOutExcels = materialInputService.excelExport();

        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("UTF-8");
        try {
            // The base name is URL-encoded in UTF-8 so that the header value holds only ASCII
            // characters.
            String fileName = URLEncoder.encode("采购数据", "UTF-8");
            response.setHeader("Content-disposition", "attachment;filename=" + fileName +".xlsx");
            // EasyExcel lays out one row per MaterialInputOutExcel from that class's fields and
            // writes the workbook straight into the servlet output stream.
            EasyExcel.write(response.getOutputStream(), MaterialInputOutExcel.class).sheet("数据采购").doWrite(materialInputOutExcels);
        } catch (Exception e){
            // Any failure, including an I/O error during writing, is rethrown unchecked with its
            // cause kept.
            throw new RuntimeException(e);
        }
        // With @ResponseBody a null return adds no body of its own, so only the workbook bytes
        // written above reach the client.
        return null;
    }


    @PostMapping("import")
    public String importData(@RequestParam("file")MultipartFile file,Model model) throws Exception {
        System.out.println(file.getOriginalFilename()+"***");
        // The service reads the whole upload from its stream and gathers problems in the errorMsg
        // of the returned MaterialInputRk. An I/O error from getInputStream propagates through the
        // throws clause.
        MaterialInputRk materialInputRk = materialInputService.excelImport(file.getInputStream());
        // An empty errorMsg counts as success and redirects to the list handler, so refreshing the
        // page does not post the file again. Otherwise the messages go into the model and the
        // materialInput view is shown.
        if(materialInputRk.getErrorMsg().isEmpty()){
            return "redirect:/materialInput/list";
        }
        model.addAttribute("errorMsg",materialInputRk.getErrorMsg());
        return "materialInput";
    }
}
