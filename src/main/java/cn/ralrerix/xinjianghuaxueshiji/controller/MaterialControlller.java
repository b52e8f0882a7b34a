/*
 * Lists materials one page at a time and saves or deletes single materials through
 * MaterialService. The list page fills the shared Page bean, and the other endpoints answer
 * "success" or "failure" as response bodies.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Material;
import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialPage;
import cn.ralrerix.xinjianghuaxueshiji.service.MaterialService;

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
@RequestMapping("material")
public class MaterialControlller {

    @Resource
    private MaterialService materialService;

    @RequestMapping("list")
    public String list(Model model, @RequestParam(value = "current", defaultValue = "1", required = false) Integer current,
                       @RequestParam(value = "size", required = false, defaultValue = "1") Integer size) {

        // Paging is done inside MaterialService.select_all, which returns MaterialPage rows rather
        // than plain Material rows. With the default size of 1, each page holds one row.
        PageInfo<MaterialPage> pageInfo = materialService.select_all(current, size);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        page.setTotal(pageInfo.getTotal());
        // Copies the page's rows into a new list for the view; total is the full match count.
        page.setData(Arrays.asList(pageInfo.getList().toArray()));
        model.addAttribute("page", page);

        return "materialList";
    }

    @ResponseBody
    @PostMapping("delete")
    public String delete(@RequestParam("id") Integer id) {
        boolean b = materialService.removeById(id);
        if (b) {
            return "success";
        } else {
            return "failure";
        }
    }

    @ResponseBody
    @RequestMapping("save")
    public String save(Material material) {
        boolean save = materialService.save(material);
        if (save) {
            return "success";
        } else {
            return "failure";
        }
    }
}
