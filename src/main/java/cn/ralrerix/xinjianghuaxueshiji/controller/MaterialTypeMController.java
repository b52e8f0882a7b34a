/*
 * Shows a paged list of material types. list starts PageHelper paging, runs the service query,
 * wraps the result in a PageInfo and copies its rows and total into the Page model that the
 * materialTypeList view reads.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Material_Type;
import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.service.MaterialTypeService;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("materialType")
public class MaterialTypeMController {
    @Resource
    private MaterialTypeService materialTypeService;

    @RequestMapping("list")
    public String list(Model model, @RequestParam(value = "current",defaultValue ="1",required = false ) Integer current, @RequestParam(value = "size",required = false,defaultValue = "1" ) Integer size){

          // PageHelper pages only the next query run on this thread, so startPage must stay
          // directly before materialTypeService.list(). With the defaults it asks for page 1 with
          // one row.
          PageHelper.startPage(current,size);

          List<Material_Type> list =materialTypeService.list();
          // The second PageInfo argument is the number of navigation page numbers, here set to the
          // page size. The total is the row count gathered by PageHelper.
          PageInfo<Material_Type> pageInfo = new PageInfo<>(list,size);
          Page page = new Page();
          page.setSize(size);
          page.setCurrent(current);
          page.setTotal(pageInfo.getTotal());
          page.setData(Arrays.asList(pageInfo.getList().toArray()));

          model.addAttribute("page",page);
          return "materialTypeList";
    }
}
