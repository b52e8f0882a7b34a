/*
 * Lists, deletes, saves and looks up departments through DepartmentService. The list page also
 * loads every employee into the model, and the other three endpoints answer as response bodies:
 * either "success"/"failure" text or the department object.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Department;
import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.service.DepartmentService;
import cn.ralrerix.xinjianghuaxueshiji.service.EmployeeService;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("department")
public class DepartmentController {
    @Resource
    private DepartmentService departmentService;
    @Resource
    private EmployeeService employeeService;

    @RequestMapping("list")
    public String list(Model model) {
        List<Department> list = departmentService.list();
        List<Employee> list1 = employeeService.list();
        model.addAttribute("depList", list);
        model.addAttribute("empList", list1);
        return "departmentList";
    }

    @ResponseBody
    @PostMapping("delete")
    public String delete(@RequestParam("id") Integer id) {
        boolean b = departmentService.removeById(id);
        if (b) {
            return "success";
        } else {
            return "failure";
        }
    }

    @ResponseBody
    @PostMapping("save")
    public String save(Department department, @RequestParam("id") Integer id) {
        boolean b = departmentService.save(department);
        if (b) {
            return "success";
        } else {
            return "failure";
        }
    }


    @ResponseBody
    @RequestMapping("findById")
    public Object findById(@RequestParam("id") Integer id) {
        System.out.println("*******************************************************");
        LambdaQueryWrapper<Department> lqw = new LambdaQueryWrapper<>();

        lqw.eq(Department::getDepartmentId, id);
        return departmentService.getOne(lqw);
    }

}
