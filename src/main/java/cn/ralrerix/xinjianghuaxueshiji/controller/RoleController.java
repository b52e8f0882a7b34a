/*
 * Lists roles with paging and saves a role as either an insert or an update. save first counts the
 * roles that have the given roleId. A match renames that role, and no match inserts a new role
 * with the given id and name.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.Role;
import cn.ralrerix.xinjianghuaxueshiji.service.RoleService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.github.pagehelper.PageHelper;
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
@RequestMapping("role")
public class RoleController {
    @Resource
    private RoleService roleService;

    @RequestMapping("list")
    public String list(Model model, @RequestParam(value = "current",defaultValue ="1",required = false ) Integer current, @RequestParam(value = "size",required = false,defaultValue = "1" ) Integer size){

        // startPage must come right before roleService.list(), and the total comes from the count
        // query that PageHelper runs. The defaults ask for page 1 with one row.
        PageHelper.startPage(current,size);
        List<Role> list = roleService.list();
        PageInfo<Role> pageInfo = new PageInfo<>(list,size);
        Page page=new Page();
        page.setTotal(pageInfo.getTotal());
        page.setSize(size);
        page.setCurrent(current);
        page.setData(Arrays.asList(pageInfo.getList().toArray()));
        model.addAttribute("page",page);
        return "authorityList";
    }

    /**
     * roleId is optional. When it is absent, the condition compares role_id with null, which SQL
     * never treats as true, so count is 0 and a new Role is saved with a null id. For example,
     * roleId=5 renames role 5 if it exists and inserts role 5 if it does not.
     */
    @ResponseBody
    @PostMapping("save")
    public String save(@RequestParam(value = "roleId",required = false) Integer roleId,@RequestParam("roleName")String roleName){
        LambdaQueryWrapper<Role> lqw = new LambdaQueryWrapper<>();
        lqw.eq(Role::getRoleId,roleId);
        int count = roleService.count(lqw);
        Boolean res;
        if (count != 0) {
            UpdateWrapper<Role> updateWrapper = new UpdateWrapper<>();
            updateWrapper.eq("role_id",roleId);
            updateWrapper.set("role_name",roleName);
            // With a null entity, the update uses only the wrapper's set clause and changes
            // role_name alone.
            res =roleService.update(null,updateWrapper);
        }else {
            Role role = new Role();
            role.setRoleId(roleId);
            role.setRoleName(roleName);
            res = roleService.save(role);
        }

        if (res) {
            return "success";
        }
        return "failure";
    }
}
