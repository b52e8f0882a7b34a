/*
 * Serves the sales-order pages under "sale": a sales list and a sales-return list that both take
 * an optional filter form, two entry forms, and POST endpoints that record a sale or a sale return
 * and answer with the text success or failure. Both list methods follow the same path. They load
 * every supplier, pick the unfiltered or the filtered service query depending on whether any of
 * six form fields is non-null, and copy the PageInfo result into a Page. Then they put page,
 * supplierList and form into the model for the view.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.Supplier;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersAdd;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersForm;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;
import cn.ralrerix.xinjianghuaxueshiji.service.OrdersDetailService;
import cn.ralrerix.xinjianghuaxueshiji.service.OrdersService;
import cn.ralrerix.xinjianghuaxueshiji.service.SupplierService;

import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("sale")
public class SaleController {
    @Resource
    private OrdersService ordersService;
    @Resource
    private SupplierService supplierService;

    @Resource
    private OrdersDetailService ordersDetailService;
    /**
     * Both paging parameters default to 1, so a request without size shows one order per page. The
     * Page echoes current exactly as requested, even when it lies past the last page.
     */
    @RequestMapping("list")
    public String list(Model model, OrdersForm ordersForm, @RequestParam(value = "current", required = false, defaultValue = "1") Integer current,
                       @RequestParam(value = "size", required = false, defaultValue = "1") Integer size){
        // Suppliers are loaded on every request, filtered or not, and exposed as supplierList.
        List<Supplier> suppliers = supplierService.list_all_supplier();
        PageInfo<OrdersPage> pageInfo;
        //如果没有搜索条件，就直接搜索
        if (ordersForm.getOrderDate1() == null
                && ordersForm.getOrderDate2()== null
                && ordersForm.getStatus()== null
                && ordersForm.getSupplierId()== null
                && ordersForm.getInvalid()== null
                && ordersForm.getEmployeeName() == null ){
            pageInfo = ordersService.listAll_sale(current,size);
        }else{
            pageInfo = ordersService.list_search_sale(ordersForm,current,size);
        }


        //设置分页
        Page page = new Page();
        page.setCurrent(current);
        // Total is the row count across all pages, not just this one.
        page.setTotal(pageInfo.getTotal());
        // The requested size, not PageInfo's row count of this page, which is smaller on the last page.
        page.setSize(size);
        // Copies the current page's rows into a fixed-size List of Object, so the Page carries a
        // plain list rather than the PageInfo.
        page.setData(Arrays.asList(pageInfo.getList().toArray()));


        model.addAttribute("page",page);
        model.addAttribute("supplierList",suppliers);
        // The bound form goes back to the view together with the filters that produced this page.
        model.addAttribute("form",ordersForm);
        return "saleList";
    }

    /**
     * Same flow as list, but it uses the sale-return service queries and renders saleReturnList.
     */
    @RequestMapping("returnList")
    public String listReturning(Model model, OrdersForm ordersForm, @RequestParam(value = "current", required = false, defaultValue = "1") Integer current,
                       @RequestParam(value = "size", required = false, defaultValue = "1") Integer size){
        List<Supplier> suppliers = supplierService.list_all_supplier();

        PageInfo<OrdersPage> pageInfo;
        //如果没有搜索条件，就直接搜索
        if (ordersForm.getOrderDate1() == null
                && ordersForm.getOrderDate2()== null
                && ordersForm.getStatus()== null
                && ordersForm.getSupplierId()== null
                && ordersForm.getInvalid()== null
                && ordersForm.getEmployeeName() == null ){
            // Taken when all six filter fields are null, under the same test as in list.
            pageInfo = ordersService.listAll_sale_returning(current,size);
        }else{
            pageInfo = ordersService.list_search_sale_returning(ordersForm,current,size);
        }

        //设置分页
        Page page = new Page();
        page.setCurrent(current);
        page.setTotal(pageInfo.getTotal());
        // The requested size, as in list.
        page.setSize(size);
        page.setData(Arrays.asList(pageInfo.getList().toArray()));


        model.addAttribute("page",page);
        model.addAttribute("supplierList",suppliers);
        model.addAttribute("form",ordersForm);
        return "saleReturnList";
    }

    //销售初始化
    @RequestMapping("init")
    public String init(Model model){
        List<Supplier> suppliers = supplierService.list_all_supplier();
        model.addAttribute("supplierList",suppliers);
        return "saleAdd";
    }

    //保存销售订单
    @PostMapping("save")
    @ResponseBody
    public Object save(OrdersAdd ordersAdd){
        // Only the boolean from orderSale reaches the client, as the body text success or failure.
        // A null result would throw a NullPointerException when it is unboxed in the if.
        Boolean res = ordersService.orderSale(ordersAdd);
        if (res){
            return "success";
        }
        return "failure";
    }
    //销售退材初始化
    @RequestMapping("returnInit")
    public String returnInit(Model model){
        List<Supplier> suppliers = supplierService.list_all_supplier();
        model.addAttribute("supplierList",suppliers);

        return "saleReturnAdd";
    }
    @ResponseBody
    @RequestMapping("saleReturnOrdersDetailList")
    public Object saleReturnOrdersDetailList(){
        // Takes no request input, so every call returns the same service query. Spring's message
        // converters write the result as the response body.
        return ordersDetailService.selectOrderDetailByOrderSaleReturn();

    }

    @PostMapping("return")
    @ResponseBody
    public String saleReturn(OrdersAdd ordersAdd){
        // Same contract as save, but through orderSaleReturn.
        Boolean res = ordersService.orderSaleReturn(ordersAdd);
        if (res){
            return "success";
        }
        return "failure";
    }
}
