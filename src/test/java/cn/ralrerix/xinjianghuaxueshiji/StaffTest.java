/*
 * Creates a department and two employees through the web endpoints. It then drives login, login
 * records, password change and reset, search, edit, status and delete through MockMvc, and checks
 * the answers and the stored rows. 张三 belongs to department 1, while 李四 is saved without a
 * department or sex, which lets the department filter tell the two apart.
 */
package cn.ralrerix.xinjianghuaxueshiji;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import cn.ralrerix.xinjianghuaxueshiji.bean.Employee;
import cn.ralrerix.xinjianghuaxueshiji.util.AesUtils;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class StaffTest extends WebTest {

    @BeforeEach
    void addEmployees() throws Exception {
        // An id of 0 saves a new department; the tests then rely on it getting id 1.
        submit("/department/save", "id", "0", "departmentName", "仓储部");
        // Only this save checks the redirect to the list; the second save goes through submit and
        // ignores the answer.
        mvc.perform(post("/employee/save").param("employeeName", "张三").param("phone", "13900000001").param("departmentId", "1")
                .param("sex", "男")).andExpect(redirectedUrl("/employee/list"));
        submit("/employee/save", "employeeName", "李四", "phone", "13900000002");
    }

    /**
     * Keeps the session so the caller can read the "employee" attribute, which stays null when the
     * login is refused.
     */
    private MockHttpSession login(String phone, String password) throws Exception {
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/doLogin").session(session).param("phone", phone).param("password", password));
        return session;
    }

    @Test
    void addedEmployeeLogsInWithTheFirstPasswordAndTheLoginIsRecorded() throws Exception {
        // A new employee logs in with 123456 as the first password, and success redirects to the
        // employee list.
        mvc.perform(post("/doLogin").param("phone", "13900000001").param("password", "123456"))
                .andExpect(redirectedUrl("/employee/list"));
        MockHttpSession session = login("13900000001", "123456");
        assertThat(((Employee) session.getAttribute("employee")).getEmployeeName()).isEqualTo("张三");
        assertThat(page("/loginRecord/list?size=10")).contains("张三").contains("127.0.0.1");
        // The stored value must equal AesUtils.encryptStr of the plain password under the key
        // "test-password-key", so that encryption has to give the same output on each call.
        assertThat(jdbc.queryForObject("select password from employee where phone = '13900000001'", String.class))
                .isEqualTo(AesUtils.encryptStr("123456", "test-password-key"));
    }

    @Test
    void wrongPasswordOrPhoneIsRefusedWithAMessage() throws Exception {
        // A wrong password and an unknown phone get the same message.
        assertThat(submit("/doLogin", "phone", "13900000001", "password", "654321")).contains("手机号或密码错误");
        assertThat(submit("/doLogin", "phone", "13900000009", "password", "123456")).contains("手机号或密码错误");
        assertThat(login("13900000001", "654321").getAttribute("employee")).isNull();
        // Failed logins add no login record.
        assertThat(jdbc.queryForObject("select count(*) from login_record", Integer.class)).isZero();
    }

    @Test
    void passwordChangeTakesOnlyWithTheOldPassword() throws Exception {
        assertThat(submit("/doUpdatePassword", "phone", "13900000001", "oldPassword", "000000", "newPassword", "abc"))
                .contains("手机号或原密码错误");
        // On success, the answer is the login form.
        assertThat(submit("/doUpdatePassword", "phone", "13900000001", "oldPassword", "123456", "newPassword", "abc"))
                .contains("action=\"/doLogin\"");
        assertThat(login("13900000001", "abc").getAttribute("employee")).isNotNull();
        // After the change, the old password is refused.
        assertThat(login("13900000001", "123456").getAttribute("employee")).isNull();
    }

    @Test
    void searchNarrowsTheListAndBlankFieldsFilterNothing() throws Exception {
        assertThat(page("/employee/list?size=10")).contains("张三").contains("李四");
        // Part of a name matches, and the blank phone, status and departmentId fields are ignored.
        assertThat(page("/employee/list?size=10&employeeName=张&phone=&status=&departmentId=")).contains("张三").doesNotContain("李四");
        assertThat(page("/employee/list?size=10&employeeName=&phone=&status=&departmentId=")).contains("张三").contains("李四");
        assertThat(page("/employee/list?size=10&employeeName=&phone=13900000002")).doesNotContain("张三").contains("李四");
        // 李四 has no department, so filtering by department 1 leaves only 张三.
        assertThat(page("/employee/list?size=10&departmentId=1")).contains("张三").doesNotContain("李四");
    }

    @Test
    void employeeIsEditedResetDisabledAndDeleted() throws Exception {
        // The edit page puts the name in an input value and shows the department's name.
        assertThat(page("/employee/findById?id=1")).contains("value=\"张三\"").contains("仓储部");
        assertThat(page("/employee/add")).contains("仓储部");
        mvc.perform(post("/employee/update").param("employeeId", "1").param("employeeName", "张三丰").param("departmentId", "1"))
                .andExpect(redirectedUrl("/employee/list"));
        assertThat(page("/employee/list?size=10")).contains("张三丰");

        submit("/doUpdatePassword", "phone", "13900000001", "oldPassword", "123456", "newPassword", "abc");
        // After the password was changed to "abc", a reset restores 123456.
        assertThat(submit("/employee/resetPassword", "id", "1")).isEqualTo("success");
        assertThat(login("13900000001", "123456").getAttribute("employee")).isNotNull();

        // After disabling 张三丰, the status=0 filter shows only that employee, because 李四 keeps the
        // other status.
        assertThat(submit("/employee/setStatus", "status", "0", "id", "1")).isEqualTo("success");
        assertThat(page("/employee/list?size=10&status=0")).contains("张三丰").doesNotContain("李四");

        assertThat(submit("/employee/delete", "id", "1")).isEqualTo("success");
        assertThat(page("/employee/list?size=10")).doesNotContain("张三丰");
    }
}
