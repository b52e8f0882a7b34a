/*
 * Serves the "supplier" pages: a paged supplier list rendered as supplierList, and delete and save
 * endpoints that answer with the text success or failure. Paging is done inside
 * SupplierService.select_all, and this class only copies its PageInfo into the Page that the view
 * reads.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.Supplier;
import cn.ralrerix.xinjianghuaxueshiji.service.SupplierService;

import com.github.pagehelper.PageInfo;

import java.util.Arrays;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("supplier")
public class SupplierController {
    @Resource
    private SupplierService supplierService;

    //展示所有供应商
    @RequestMapping("list")
    public String list(Model model, @RequestParam(value = "current", required = false, defaultValue = "1") Integer current,
                       @RequestParam(value = "size", required = false, defaultValue = "1") Integer size){
        // current and size go straight to the service. With the default size of 1, each page holds
        // one supplier.
        PageInfo<Supplier> pageInfo = supplierService.select_all(current, size);

        Page page = new Page();
        // Copies this page's rows into a fixed-size List of Object for the Page.
        page.setData(Arrays.asList(pageInfo.getList().toArray()));
        page.setSize(size);
        page.setCurrent(current);
        // Total counts suppliers across all pages.
        page.setTotal(pageInfo.getTotal());

        model.addAttribute("page", page);
        return "supplierList";
    }

    //根据id删除供应商数据
    @ResponseBody
    @PostMapping("delete")
    public String delete(@RequestParam("id") Integer id){
        // A false result from removeById gives failure. No exception is caught here, so a thrown
        // one propagates to Spring.
        boolean b = supplierService.removeById(id);
        if (b){
            return  "success";
        }
        return  "failure";

    }

    //保存供应商数据
    @ResponseBody
    @PostMapping("save")
    public String save(Supplier supplier, @RequestParam("id") Integer id){
        // The id request parameter is required but unused.
        boolean b = supplierService.save(supplier);
        // The boolean from supplierService.save alone decides the reply text.
        if (b){
            return  "success";
        }
        return  "failure";
    }
}
