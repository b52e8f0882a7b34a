/*
 * Lists, deletes and adds product types. list pages its results with PageHelper in the same way as
 * the material type list. delete and save are each a single MyBatis-Plus service call that answers
 * "success" or "failure".
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.ProdType;
import cn.ralrerix.xinjianghuaxueshiji.service.ProdTypeService;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("prodType")
public class ProdTypeController {
    @Resource
    private ProdTypeService prodTypeService;

    @RequestMapping("list")
    public String list(Model model, @RequestParam(value = "current",defaultValue ="1",required = false ) Integer current, @RequestParam(value = "size",required = false,defaultValue = "1" ) Integer size){

        // startPage must stay right before prodTypeService.list(), since PageHelper pages only the
        // next query run on this thread. The defaults ask for page 1 with one row.
        PageHelper.startPage(current,size);

        List<ProdType> list =prodTypeService.list();
        // The second argument sets how many page numbers PageInfo offers for navigation, here the
        // page size.
        PageInfo<ProdType> pageInfo = new PageInfo<>(list,size);
        Page page = new Page();
        page.setTotal(pageInfo.getTotal());
        page.setSize(size);
        page.setData(Arrays.asList(pageInfo.getList().toArray()));
        page.setCurrent(current);
        model.addAttribute("page",page);
        return "prodTypeList";
    }

    /**
     * removeById is false when no row has this id, so deleting a missing id answers "failure".
     */
    @ResponseBody
    @RequestMapping("delete")
    public String delete(@RequestParam("id") Integer id){
        return prodTypeService.removeById(id) ? "success" : "failure";
    }

    /**
     * ProdType is bound from the request parameters, and the reply shows only whether the insert
     * succeeded.
     */
    @ResponseBody
    @RequestMapping("save")
    public String save(ProdType prodType){
        return prodTypeService.save(prodType) ? "success" : "failure";
    }
}
