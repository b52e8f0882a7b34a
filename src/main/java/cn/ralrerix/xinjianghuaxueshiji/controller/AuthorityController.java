/*
 * Handles role assignments: it links employees to a role, links authorities to a role, and shows
 * the authorities a role already holds. The two link endpoints take comma-separated id lists and
 * answer plain text, while list fills a model for the authorityEdit view.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Authority;
import cn.ralrerix.xinjianghuaxueshiji.bean.RoleAuthority;
import cn.ralrerix.xinjianghuaxueshiji.bean.Role_Employee;
import cn.ralrerix.xinjianghuaxueshiji.service.AuthorityService;
import cn.ralrerix.xinjianghuaxueshiji.service.RoleAuthorityService;
import cn.ralrerix.xinjianghuaxueshiji.service.Role_EmployeeService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("authority")
public class AuthorityController {
    @Resource
    private AuthorityService authorityService;
    @Resource
    private RoleAuthorityService roleAuthorityService;
    @Resource
    private Role_EmployeeService roleEmployeeService;


    @ResponseBody
    @PostMapping("employeeAuthority")
    public String employeeAuthority(@RequestParam("roleId") Integer roleId, @RequestParam("employeeIdArr") String employeeIdArr) {
        String[] split = employeeIdArr.split(",");
        int sum = 0;
        for (String employeeId : split) {
            if (roleEmployeeService.save(new Role_Employee(null, Integer.valueOf(employeeId), roleId))) {
                sum++;
            }
        }
        return sum == split.length ? "success" : "failure";
    }

    @RequestMapping("list")
    public String list(Model model, @RequestParam("id") Integer id) {
        LambdaQueryWrapper<RoleAuthority> lqw = new LambdaQueryWrapper<>();
        List<Authority> authorities = new ArrayList<>();
        lqw.eq(RoleAuthority::getRoleId, id);
        List<RoleAuthority> list = roleAuthorityService.list(lqw);
        list.forEach(item -> {
            Authority byId = authorityService.getById(item.getAuthorityId());
            authorities.add(byId);
        });
        System.out.println(authorities.toString() + "****************");
        // roleId is put back in the model so the authorityEdit view can send it with later
        // requests.
        model.addAttribute("roleId", id);
        model.addAttribute("authorityList", authorities);
        return "authorityEdit";
    }

    @ResponseBody
    @PostMapping("roleAuthority")
    public String roleAuthority(@RequestParam("roleId") Integer roleId,
                                @RequestParam("authorityIdArr") String authorityIdArr) {
        String[] split = authorityIdArr.split(",");
        int sum = 0;
        for(int i = 0; i<split.length;i++){
            RoleAuthority roleAuthority = new RoleAuthority();
            roleAuthority.setRoleId(roleId);
            roleAuthority.setAuthorityId(Integer.valueOf(split[i]));
            if(roleAuthorityService.save(roleAuthority)){
                sum ++;
            }
        }
        if(sum == split.length){
            return "success";
        }else{
            return "failure";
        }
    }
}
