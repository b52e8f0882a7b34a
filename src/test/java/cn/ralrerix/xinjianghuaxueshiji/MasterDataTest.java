/*
 * Drives the master-data screens through the helpers of WebTest. submit answers with the handler's
 * reply, such as success or failure; page answers with a view's text; jdbc reads or seeds tables.
 * Each test saves or inserts its own rows and then names them by id 1. The tests therefore rely on
 * empty tables and on ids that start at 1 in every test.
 */
package cn.ralrerix.xinjianghuaxueshiji;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class MasterDataTest extends WebTest {

    @Test
    void departmentIsSavedFoundListedAndDeleted() throws Exception {
        // An id of 0 creates a new department. queryForObject then needs exactly one row, which
        // the empty table gives.
        assertThat(submit("/department/save", "id", "0", "departmentName", "研发部")).isEqualTo("success");
        Integer id = jdbc.queryForObject("select department_id from department", Integer.class);
        assertThat(page("/department/list")).contains("研发部");
        // findById answers with JSON that holds departmentName.
        assertThat(page("/department/findById?id=" + id)).contains("\"departmentName\":\"研发部\"");
        assertThat(submit("/department/delete", "id", id.toString())).isEqualTo("success");
        assertThat(page("/department/list")).doesNotContain("研发部");
    }

    @Test
    void supplierIsSavedListedByPageAndDeleted() throws Exception {
        assertThat(submit("/supplier/save", "id", "0", "supplierCode", "G01", "supplierName", "天山化工")).isEqualTo("success");
        assertThat(submit("/supplier/save", "id", "0", "supplierCode", "G02", "supplierName", "昆仑化工")).isEqualTo("success");
        // With size 1 each page holds one supplier. Page 1 shows the first saved and a next-page
        // link; page 2 shows the second and a previous-page link.
        String first = page("/supplier/list?current=1&size=1");
        assertThat(first).contains("天山化工").doesNotContain("昆仑化工").contains("下一页");
        assertThat(page("/supplier/list?current=2&size=1")).contains("昆仑化工").contains("上一页");
        // Id 1 is the first supplier saved.
        assertThat(submit("/supplier/delete", "id", "1")).isEqualTo("success");
        assertThat(page("/supplier/list?size=10")).doesNotContain("天山化工");
    }

    @Test
    void storageIsSavedListedAndDeleted() throws Exception {
        assertThat(submit("/storage/save", "id", "0", "storageCode", "C01", "storageName", "一号库", "chairman", "张三",
                "phone", "139", "position", "东区")).isEqualTo("success");
        assertThat(page("/storage/list")).contains("C01").contains("一号库").contains("张三").contains("东区");
        assertThat(submit("/storage/delete", "id", "1")).isEqualTo("success");
        // A second delete of the same id finds no row and answers failure.
        assertThat(submit("/storage/delete", "id", "1")).isEqualTo("failure");
    }

    @Test
    void materialTypesAreListed() throws Exception {
        // Material types are put straight into the table; only the list view is then checked.
        jdbc.update("insert into material_type (material_type_code, material_type_name) values ('T01', '原料')");
        assertThat(page("/materialType/list")).contains("T01").contains("原料");
    }

    @Test
    void prodTypeIsSavedListedAndDeleted() throws Exception {
        assertThat(submit("/prodType/save", "prodTypeCode", "P01", "prodTypeName", "成品")).isEqualTo("success");
        assertThat(page("/prodType/list")).contains("P01").contains("成品");
        assertThat(submit("/prodType/delete", "id", "1")).isEqualTo("success");
        assertThat(page("/prodType/list")).doesNotContain("成品");
    }

    @Test
    void materialIsListedWithItsTypeNames() throws Exception {
        jdbc.update("insert into material_type (material_type_code, material_type_name) values ('T01', '原料')");
        submit("/prodType/save", "prodTypeCode", "P01", "prodTypeName", "成品");
        // materialTypeId and prodTypeId 1 point at the rows just made, and the list shows their
        // names rather than the ids.
        assertThat(submit("/material/save", "materialCode", "M01", "materialName", "硫酸", "materialTypeId", "1",
                "prodTypeId", "1")).isEqualTo("success");
        assertThat(page("/material/list")).contains("M01").contains("硫酸").contains("原料").contains("成品");
        assertThat(submit("/material/delete", "id", "1")).isEqualTo("success");
        assertThat(page("/material/list")).doesNotContain("硫酸");
    }

    @Test
    void roleIsAddedThenRenamed() throws Exception {
        assertThat(submit("/role/save", "roleName", "仓管")).isEqualTo("success");
        assertThat(page("/role/list")).contains("仓管");
        // Saving with an existing roleId renames that role; the count of 1 shows that no second
        // row was added.
        assertThat(submit("/role/save", "roleId", "1", "roleName", "库管")).isEqualTo("success");
        assertThat(page("/role/list?size=10")).contains("库管").doesNotContain("仓管");
        assertThat(jdbc.queryForObject("select count(*) from role", Integer.class)).isEqualTo(1);
    }

    @Test
    void roleRightsAreAssignedAndShown() throws Exception {
        submit("/role/save", "roleName", "仓管");
        // authorityIdArr is one comma-separated value. The list for role 1 then names the chosen
        // authorities and leaves out an unchosen one.
        assertThat(submit("/authority/roleAuthority", "roleId", "1", "authorityIdArr", "1,4")).isEqualTo("success");
        assertThat(page("/authority/list?id=1")).contains("部门管理").contains("仓库管理").doesNotContain("员工管理");
        // Each id in employeeIdArr becomes one role_employee row for the role, even though no such
        // employees are saved in this test.
        assertThat(submit("/authority/employeeAuthority", "roleId", "1", "employeeIdArr", "7,8")).isEqualTo("success");
        assertThat(jdbc.queryForList("select employee_id from role_employee where role_id = 1", Integer.class))
                .containsExactly(7, 8);
    }

    @Test
    void loginRecordsAreListed() throws Exception {
        // The time column holds text and the list shows it as stored.
        jdbc.update("insert into login_record (employee_id, employee_name, time, ipaddress) values (1, '张三', '2026-12-01 08:00:00', '127.0.0.1')");
        assertThat(page("/loginRecord/list")).contains("张三").contains("2026-12-01 08:00:00");
    }
}
