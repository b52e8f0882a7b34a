/*
 * Handles orders through several endpoints: paged lists of normal and returned orders, the add,
 * edit and return forms, unpaged lookups of storages, materials and detail rows, and batch actions
 * on comma-separated order numbers. Both list pages follow the same pattern. They load the
 * suppliers, choose the unfiltered or the filtered service query by whether all six OrdersForm
 * filters are null, copy the PageInfo into a Page and echo the form back. Write actions hand their
 * input to the services and answer "success" or "failure". batchVerify also passes the Employee
 * stored in the session under "employee".
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.bean.Orders;
import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.Supplier;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersAdd;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersForm;
import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;
import cn.ralrerix.xinjianghuaxueshiji.service.MaterialService;
import cn.ralrerix.xinjianghuaxueshiji.service.OrdersDetailService;
import cn.ralrerix.xinjianghuaxueshiji.service.OrdersService;
import cn.ralrerix.xinjianghuaxueshiji.service.StorageService;
import cn.ralrerix.xinjianghuaxueshiji.service.SupplierService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("orders")
public class OrdersController {
    @Resource
    private OrdersService ordersService;
    @Resource
    private SupplierService supplierService;
    @Resource
    private OrdersDetailService ordersDetailService;
    @Resource
    private StorageService storageService;
    @Resource
    private MaterialService materialService;

    /**
     * When absent, current and size both default to 1. listAll runs only when both dates, status,
     * supplierId, invalid and employeeName are all null. Any non-null filter sends the whole form
     * to list_search.
     */
    @RequestMapping("list")
    public String list(Model model, OrdersForm ordersForm, @RequestParam(value = "current",required = false,defaultValue = "1") Integer current, @RequestParam(value = "size",required = false,defaultValue = "1") Integer size){
          List<Supplier> suppliers = supplierService.list_all_supplier();

            PageInfo<OrdersPage> pageInfo ;
        if (ordersForm.getOrderDate1() == null && ordersForm.getOrderDate2() == null && ordersForm.getStatus() == null && ordersForm.getSupplierId() == null && ordersForm.getInvalid() == null&&ordersForm.getEmployeeName()==null) {
              pageInfo = ordersService.listAll(current, size);

        }else {
                pageInfo=ordersService.list_search(ordersForm,current,size);
        }
        Page page = new Page();
          page.setCurrent(current);
          page.setTotal(pageInfo.getTotal());
          page.setSize(size);
          // Copies the page rows into a fixed-size List of Object for the view.
          page.setData(Arrays.asList(pageInfo.getList().toArray()));
          model.addAttribute("page",page);
          model.addAttribute("supplierList",suppliers);
          model.addAttribute("form",ordersForm);

          return "ordersList";
    }

    /**
     * Prepares the add form with only the supplier list. Storages and materials are served
     * separately by storageList and materialList.
     */
    @RequestMapping("init")
    public String init(Model model ){
            List<Supplier> suppliers = supplierService.list_all_supplier();
            model.addAttribute("supplierList",suppliers);
            return "ordersAdd";
    }

    @ResponseBody
    @PostMapping("batchDelete")
    public String  batchDelete(@RequestParam("orderNoArr") String orderNoArr){
        // The order numbers arrive as one comma-separated string, and each piece is used as it
        // stands, without trimming. For example, "A1,A2" runs removeById("A1") and then
        // removeById("A2").
        String[] split = orderNoArr.split(",");
        List<String> list = Arrays.asList(split);
        // A one-element array serves as the flag because the lambda below cannot assign to a local
        // variable. Every id is still tried after a failure, and a single false result makes the
        // reply "failure".
        boolean[] sign = {true};
        list.forEach(item->{
            if (!ordersService.removeById(item)) {
                sign[0] = false;
            }
        });
        return sign[0] ? "success" : "failure";
    }

    @ResponseBody
    @PostMapping("batchVerify")
    public String batchVerify(HttpSession session, @RequestParam("orderNoArr") String orderNoArr){
        System.out.println(orderNoArr);
        // getAttribute returns null when the session holds no "employee", and that null goes to
        // verifyStatus unchanged along with the raw orderNoArr.
        Employee employee =(Employee) session.getAttribute("employee");
        Boolean aBoolean = ordersService.verifyStatus(orderNoArr, employee);
        if (aBoolean) {
            return "success";
        }
        return "failure";
    }

    @RequestMapping("edit")
    public  String edit(Model model,@RequestParam("orderNo") String orderNo){
        LambdaQueryWrapper<Orders> lqw = new LambdaQueryWrapper<>();
        lqw.eq(Orders::getOrderNo,orderNo);
        // getOne expects at most one order with this number. When none matches it returns null,
        // and the model then carries null under "orders".
        Orders orders = ordersService.getOne(lqw);
        List<Supplier> suppliers = supplierService.list_all_supplier();
        model.addAttribute("supplierList",suppliers);
        model.addAttribute("orders",orders);
          return "ordersEdit";
    }

    //查询退货的方法
    @RequestMapping("returnList")
    public String returnList(Model model, OrdersForm ordersForm, @RequestParam(value = "current",required = false,defaultValue = "1") Integer current, @RequestParam(value = "size",required = false,defaultValue = "1") Integer size){
        // This applies the same six-filter rule as list, but it calls the returning variants of
        // the service queries and renders ordersReturnList.
        List<Supplier> suppliers = supplierService.list_all_supplier();
        PageInfo<OrdersPage> pageInfo ;

        if (ordersForm.getOrderDate1() == null && ordersForm.getOrderDate2() == null && ordersForm.getStatus() == null && ordersForm.getSupplierId() == null && ordersForm.getInvalid() == null&&ordersForm.getEmployeeName()==null) {
            pageInfo = ordersService.listAll_returning(current, size);

        }else {
            pageInfo=ordersService.list_search_returning(ordersForm,current,size);
        }
        Page page = new Page();
        page.setCurrent(current);
        page.setTotal(pageInfo.getTotal());
        page.setSize(size);
        page.setData(Arrays.asList(pageInfo.getList().toArray()));
        model.addAttribute("supplierList",suppliers);
        model.addAttribute("form",ordersForm);
        model.addAttribute("page",page);
        return "ordersReturnList";
    }

    /**
     * Returns every storage row, unpaged, as the response body.
     */
    @ResponseBody
    @RequestMapping("storageList")
    public Object storageList(){
        return storageService.list();
    }

    @ResponseBody
    @RequestMapping("materialList")
    public Object materialList(){
        return materialService.list();
    }

    @ResponseBody
    @PostMapping("checkBatchNo")
    public String checkBatchNo(@RequestParam("batchNoStr")String  batchNoStr){
        // The whole batchNoStr is checked by the service in one call, and true becomes "success".
        Boolean res = ordersDetailService.select_By_batchNo(batchNoStr);
        if (res) {
            return "success";
        }
        return "failure";
    }

    /**
     * OrdersAdd is bound from the request parameters by field name. saveByOrdersAdd does all the
     * work here, and update below passes the same kind of object to upByOrdersAdd.
     */
    @ResponseBody
    @PostMapping("save")
        public String save( OrdersAdd ordersAdd){
        Boolean res =ordersService.saveByOrdersAdd(ordersAdd);
          if (res) {
              return "success";
          }
          return "failure";

    }

    @ResponseBody
    @PostMapping("update")
    public String update(OrdersAdd ordersAdd){
        Boolean res =ordersService.upByOrdersAdd(ordersAdd);
        if (res) {
            return "success";
        }
        return "failure";

    }
    /**
     * Prepares the return form the same way init prepares the add form, with only the supplier
     * list.
     */
    @RequestMapping("returnInit")
    public String returnInit(Model model){
        List<Supplier> suppliers = supplierService.list_all_supplier();
        model.addAttribute("supplierList",suppliers);
          return "ordersReturnAdd";
    }

    @ResponseBody
    @PostMapping("return")
    public String ordersReturn(OrdersAdd ordersAdd){

        // orderReturn takes the same OrdersAdd shape that save and update bind.
        Boolean res =ordersService.orderReturn(ordersAdd);
        if (res) {
            return "success";
        }
        return "failure";
    }

    /**
     * Returns every row selected by selectOrderDetailByOrderReturn, unpaged.
     */
    @ResponseBody
    @RequestMapping("ordersDetailList")
    public Object ordersDetailList(){
            return ordersDetailService.selectOrderDetailByOrderReturn();
    }

    @ResponseBody
    @PostMapping("batchInvalid")
    public String batchInvalid(@RequestParam("orderNoArr") String orderNoArr){
        // The string is split on commas as in batchDelete. For example, "A1,A2" runs two separate
        // updates.
        String[] split = orderNoArr.split(",");
        boolean sign=true;
        for (int i = 0; i < split.length; i++) {
              UpdateWrapper<Orders> lqw = new UpdateWrapper<>();
              // Each update sets the invalid column to 0 on the rows whose order_no equals that
              // piece. update is false when no row changed, which makes the reply "failure", but
              // the loop still goes on to the remaining numbers.
              lqw.eq("order_no",split[i]).set("invalid",0);
              boolean update = ordersService.update(lqw);
              if (!update) {
                 sign= false;
              }

        }
        if (sign) {
            return "success";
        }
        return "failure";
    }
}
