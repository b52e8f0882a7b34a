/*
 * Shows login records one page at a time, using PageHelper to page the query and copying the
 * result into the shared Page bean for the loginRecordList view.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Login_Record;
import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.service.Login_RecordService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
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
@RequestMapping("loginRecord")
public class LoginRecordController {

    @Resource
    private Login_RecordService loginRecordService;

    @RequestMapping("list")
    public String list(Model model,
            @RequestParam(value = "current", defaultValue = "1", required = false) Integer current,
            
            @RequestParam(value = "size", required = false, defaultValue = "1") Integer size) {

        // PageHelper applies this setting to the next query run on the current thread, so the list
        // call must come right after it with no other query in between. Otherwise the wrong query
        // is paged.
        PageHelper.startPage(current, size);

        LambdaQueryWrapper<Login_Record> lqw = new LambdaQueryWrapper<>();
        // The query wrapper has no conditions, so every login record is counted, and the page
        // window comes from startPage above.
        List<Login_Record> list = loginRecordService.list(lqw);
        // The second argument sets the number of page-navigation links, not the page size; the
        // total still comes from the paged list.
        PageInfo<Login_Record> pageInfo = new PageInfo<>(list, size);

        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        page.setTotal(pageInfo.getTotal());
        page.setData(Arrays.asList(pageInfo.getList().toArray()));

        model.addAttribute("page", page);

        return "loginRecordList";
    }
}
