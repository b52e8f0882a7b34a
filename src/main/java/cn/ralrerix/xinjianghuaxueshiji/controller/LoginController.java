/*
 * Checks the phone and password posted from the login form. On a match it puts the Employee in the
 * HTTP session under "employee", writes a login record and redirects to the employee list. Both
 * handlers AES-encrypt the typed password with password.key before handing it to LoginService, so
 * passwords are never compared in plain text. Stored passwords must therefore have been encrypted
 * with the same key.
 */
package cn.ralrerix.xinjianghuaxueshiji.controller;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.bean.Login_Record;
import cn.ralrerix.xinjianghuaxueshiji.service.EmployeeService;
import cn.ralrerix.xinjianghuaxueshiji.service.LoginService;
import cn.ralrerix.xinjianghuaxueshiji.util.AesUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Handles the forms of the login and updatePassword views, which MvcConfig serves on GET.
 */
@Controller
public class LoginController {
    @Resource
    private LoginService loginService;
    @Resource
    private EmployeeService employeeService;
    /**
     * Changing this key makes every stored password fail verify, because encryptStr gives a
     * different text for a different key.
     */
    @Value("${password.key}")
    private String secretKey;

    @PostMapping("doLogin")
    public String login(Model model, HttpServletRequest request, HttpSession session,
                        @RequestParam("phone") String phone, @RequestParam("password") String password) {
        // A wrong phone and a wrong password get the same message. The login view is rendered
        // again rather than redirected, so the message reaches it.
        if (!loginService.verify(phone, AesUtils.encryptStr(password, secretKey))) {
            model.addAttribute("msg", "手机号或密码错误");
            return "login";
        }
        Employee employee = employeeService.select_oneByPhone(phone);
        session.setAttribute("employee", employee);
        //登录记录
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The record id is left null for the database to assign. The time is the server's local
        // clock as yyyy-MM-dd HH:mm:ss text, and the address is the request's remote address.
        loginService.save(new Login_Record(null, employee.getEmployeeId(), employee.getEmployeeName(), time, request.getRemoteAddr()));
        return "redirect:/employee/list";
    }

    @PostMapping("doUpdatePassword")
    public String updatePassword(Model model, @RequestParam("phone") String phone,
                                 @RequestParam("oldPassword") String oldPassword, @RequestParam("newPassword") String newPassword) {
        // && makes updatePassword run only after the old password verifies. If either step fails,
        // the user stays on the form with one message; on success the user is sent to log in with
        // the new password.
        if (loginService.verify(phone, AesUtils.encryptStr(oldPassword, secretKey))
                && loginService.updatePassword(phone, AesUtils.encryptStr(newPassword, secretKey))) {
            return "login";
        }
        model.addAttribute("msg", "手机号或原密码错误");
        return "updatePassword";
    }
}
