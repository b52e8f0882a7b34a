/*
 * Declares a POST endpoint under admin that takes no input and uses none of the injected supplier
 * service.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.service.SupplierService;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("admin")
@Controller
public class AdminController {
    @Resource
    private SupplierService supplierService;

    /**
     * Handles POST admin/order/save and returns null in place of a view name.
     */
    @PostMapping(value = "order/save")
    public String orderSave (){
        return null;
    }
}
