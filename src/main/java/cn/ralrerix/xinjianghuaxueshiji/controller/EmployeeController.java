/*
 * Serves employee management pages and actions: a paged and filtered list, add and edit forms,
 * save and update, delete, password reset, status changes, and a test push. The list, add and edit
 * views also receive every department for their selectors. New employees are stored with an
 * AES-encrypted default password built from two configuration properties.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Department;
import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.bean.Page;
import cn.ralrerix.xinjianghuaxueshiji.bean.Push;
import cn.ralrerix.xinjianghuaxueshiji.dto.EmployeeForm;
import cn.ralrerix.xinjianghuaxueshiji.service.DepartmentService;
import cn.ralrerix.xinjianghuaxueshiji.service.EmployeeService;
import cn.ralrerix.xinjianghuaxueshiji.service.JiGuangPushService;
import cn.ralrerix.xinjianghuaxueshiji.util.AesUtils;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("employee")
public class EmployeeController {
    @Resource
    private EmployeeService employeeService;
    @Resource
    private JiGuangPushService jiGuangPushService;
    @Resource
    private DepartmentService departmentService;
    /**
     * AES key passed to AesUtils.encryptStr when save encrypts the default password.
     */
    @Value("${password.key}")
    private String secretKey;
    /**
     * Plain-text password every new employee receives; save encrypts it before storing.
     */
    @Value("${password.default}")
    private String defaultPassword;

    @RequestMapping("list")
    public String list(Model model,EmployeeForm employeeForm,
                       @RequestParam(value = "current",required = false,defaultValue ="1" ) Integer current,
                       @RequestParam(value = "size",required = false,defaultValue ="1" ) Integer size){
        PageInfo<Employee> pageInfo;
        // The unfiltered query is used only when all four filter fields are null; if any one is
        // set, the search query gets the whole form.
        if(employeeForm.getEmployeeName()==null
                && employeeForm.getPhone()==null
                && employeeForm.getStatus() == null
                && employeeForm.getDepartmentId() == null){
            pageInfo = employeeService.select_all(current, size);
        }else {
            pageInfo = employeeService.select_all_search(employeeForm,current, size);
        }
        // Copies current, size and total into the view's Page object; total is the match count
        // from the PageInfo, not the size of this page.
        Page page = new Page();
        page.setData(Arrays.asList(pageInfo.getList().toArray()));
        page.setSize(size);
        page.setTotal(pageInfo.getTotal());
        page.setCurrent(current);
        List<Department> list = departmentService.list();
        model.addAttribute("departmentList",list);
        model.addAttribute("page",page);
        // The form goes back to the view so the filter fields keep their values between pages.
        model.addAttribute("employee",employeeForm);

        return "employeeList";
    }


    @ResponseBody
    @RequestMapping("delete")
    public String delete(@RequestParam("id")Integer id){
        boolean res = employeeService.removeById(id);
        if(res){
            return "success";
        }else{
            return "failure";
        }
    }

    @ResponseBody
    @RequestMapping("resetPassword")
    public String resetPassword(@RequestParam("id")Integer id){
        // The password reset itself happens in EmployeeService.resetPassword; this method only
        // turns its boolean into "success" or "failure".
        boolean res = employeeService.resetPassword(id);
        if(res){
            return "success";
        }else{
            return "failure";
        }
    }

    @RequestMapping("findById")
    public String findById(Model model,@RequestParam("id")Integer id){

        LambdaQueryWrapper<Employee> lqw = new LambdaQueryWrapper<>();
        lqw.eq(Employee::getEmployeeId,id);
        Employee one = employeeService.getOne(lqw);
        List<Department> list = departmentService.list();
        model.addAttribute("departmentList",list);
        model.addAttribute("employee",one);
        return "employeeEdit";
    }

    @RequestMapping("add")
    public String add(Model model){
        List<Department> list = departmentService.list();
        model.addAttribute("departmentList",list);
        return "employeeAdd";
    }

    @PostMapping("save")
    public String save(Employee employee){
        employee.setStatus(1);
        employee.setPassword(AesUtils.encryptStr(defaultPassword, secretKey));
        boolean save = employeeService.save(employee);
        if(save){
            return "redirect:/employee/list";
        }else{
            return "redirect:/employee/add";
        }
    }

    @PostMapping("update")
    public String update(Employee employee){
        employee.setStatus(1);
        Boolean res = employeeService.updateSave(employee);
        if(res){
            return "redirect:/employee/list";
        }else {
            return "redirect:/employee/add";
        }
    }

    @RequestMapping("Push")
    public void push(){
        Push pushBean = new Push();
        pushBean.setTitle("Hi");
        pushBean.setAlert("祝你生日快乐");
        jiGuangPushService.pushAndroid(pushBean);
    }

    @PostMapping("setStatus")
    @ResponseBody
    public String setStatus(@RequestParam("status")Integer status,@RequestParam("id")Integer id){
        UpdateWrapper<Employee> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("employee_id",id).set("status",status);
        boolean update = employeeService.update(updateWrapper);
        return update?"success":"failure";
    }


}
