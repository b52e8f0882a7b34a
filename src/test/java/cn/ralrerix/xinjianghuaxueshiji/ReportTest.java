/*
 * Seeds two suppliers, two storages, three orders and four order lines, then checks the detail
 * report, the storage report and their Excel exports against that data. Row order and filtering
 * are read from the order_id values 11 to 14, which each page shows in table cells. Each test
 * starts from the tables that WebTest empties, since JUnit runs the superclass's @BeforeEach
 * first.
 */
package cn.ralrerix.xinjianghuaxueshiji;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import cn.ralrerix.xinjianghuaxueshiji.dto.ReportExcelEx;
import cn.ralrerix.xinjianghuaxueshiji.dto.StorageReportExcelEx;

import com.alibaba.excel.EasyExcel;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReportTest extends WebTest {

    @BeforeEach
    void addOrders() {
        // The test relies on these rows getting ids 1 and 2, because supplier_id and storage_id
        // below refer to them by those numbers.
        jdbc.update("insert into supplier (supplier_code, supplier_name) values ('G01', '天山化工'), ('G02', '昆仑化工')");
        jdbc.update("insert into storage (storage_code, storage_name) values ('C01', '一号库'), ('C02', '二号库')");
        // a verified purchase, an unverified purchase return, and a verified but invalidated sale
        jdbc.update("insert into orders (order_no, supplier_id, invalid, status, employee_name, order_date, order_type) values "
                + "('OV1', 1, 1, 1, '张三', '2026-11-01', 1), ('OR1', 1, 1, 0, '张三', '2026-11-05', 2), ('MI1', 2, 0, 1, '李四', '2026-12-01', 3)");
        // The order_id strings '11' to '14' are the markers that ids() looks for, so each line can
        // be told apart in a page.
        jdbc.update("insert into order_detail (order_no, material_id, material_code, material_name, style, unit_name, order_id, batch_no,"
                + " order_count, order_flag, storage_id, storage_name) values "
                + "('OV1', 1, 'M01', '硫酸', '25kg', 'kg', '11', 'B1', 10, '0', 1, '一号库'),"
                + "('OV1', 2, 'M02', '盐酸', '25kg', 'kg', '12', 'B2', 20, '0', 2, '二号库'),"
                + "('OR1', 1, 'M01', '硫酸', '25kg', 'kg', '13', 'B1', 3, '0', 1, '一号库'),"
                + "('MI1', 2, 'M02', '盐酸', '25kg', 'kg', '14', 'B2', 5, '0', 2, '二号库')");
    }

    /** The order ids of the table rows of a report page, in their order. */
    private String ids(String url) throws Exception {
        // The pattern only matches cells that hold exactly 11 to 14, so quantities such as 10, 20,
        // 3 or 5 and the material ids 1 and 2 are never taken for an order id.
        Matcher cell = Pattern.compile("<td>(1[1-4])</td>").matcher(page(url));
        StringBuilder ids = new StringBuilder();
        while (cell.find()) {
            ids.append(cell.group(1)).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    void detailReportListsEveryLineNewestFirstAndEachFieldNarrowsIt() throws Exception {
        assertThat(page("/report/list?size=10")).contains("销售出库单").contains("天山化工").contains("昆仑化工");
        // The newest order date comes first: 14 (MI1, 2026-12-01), then 13 (OR1, 2026-11-05), then
        // the two OV1 lines, which share a date and appear as 11 and then 12.
        assertThat(ids("/report/list?size=10")).isEqualTo("14 13 11 12");
        String blank = "/report/list?size=10&storageId=&orderType=&materialName=&orderDate1=&orderDate2=";
        // Empty parameters must act as no filter at all and give the same rows as the bare URL.
        assertThat(ids(blank)).isEqualTo("14 13 11 12");
        assertThat(ids(blank.replace("storageId=", "storageId=2"))).isEqualTo("14 12");
        assertThat(ids(blank.replace("orderType=", "orderType=2"))).isEqualTo("13");
        assertThat(ids(blank.replace("materialName=", "materialName=硫"))).isEqualTo("13 11");
        // The range from 11-01 to 11-04 keeps both OV1 lines, so the lower bound is inclusive, and
        // it drops OR1, dated 11-05.
        assertThat(ids(blank.replace("orderDate1=", "orderDate1=2026-11-01").replace("orderDate2=", "orderDate2=2026-11-04"))).isEqualTo("11 12");
    }

    @Test
    void storageReportListsTheVerifiedValidLinesByStorageAndEachFieldNarrowsIt() throws Exception {
        // OR1 is left out because its status is 0, and MI1 is left out because its invalid flag is
        // 0, so only the OV1 lines remain.
        assertThat(ids("/storage/report/list?size=10")).isEqualTo("11 12");
        String blank = "/storage/report/list?size=10&storageId=&materialName=&orderDate1=&orderDate2=";
        assertThat(ids(blank)).isEqualTo("11 12");
        assertThat(ids(blank.replace("storageId=", "storageId=2"))).isEqualTo("12");
        assertThat(ids(blank.replace("materialName=", "materialName=硫"))).isEqualTo("11");
        // OV1 is dated 11-01, so a lower bound one day later leaves no rows.
        assertThat(ids(blank.replace("orderDate1=", "orderDate1=2026-11-02"))).isEmpty();
        // An upper bound equal to the order date still keeps the OV1 lines, so that bound is
        // inclusive too.
        assertThat(ids(blank.replace("orderDate2=", "orderDate2=2026-11-01"))).isEqualTo("11 12");
    }

    @Test
    void exportsWriteTheRowsOfTheLists() throws Exception {
        byte[] detail = mvc.perform(get("/report/export")).andReturn().getResponse().getContentAsByteArray();
        // The export is read back into the same DTO it was written from, so the header row must
        // map onto ReportExcelEx.
        List<ReportExcelEx> rows = EasyExcel.read(new ByteArrayInputStream(detail)).head(ReportExcelEx.class).sheet().doReadSync();
        assertThat(rows).extracting(ReportExcelEx::getOrderNo).containsExactly("MI1", "OR1", "OV1", "OV1");
        // order_type values 3, 2 and 1 are written as their names, not as numbers.
        assertThat(rows).extracting(ReportExcelEx::getOrderType).containsExactly("销售出库单", "采购退货单", "采购入库单", "采购入库单");
        assertThat(rows.get(0).getSupplierName()).isEqualTo("昆仑化工");
        assertThat(rows).extracting(ReportExcelEx::getOrderId).containsExactly("14", "13", "11", "12");

        byte[] storage = mvc.perform(get("/storage/report/export")).andReturn().getResponse().getContentAsByteArray();
        List<StorageReportExcelEx> storageRows = EasyExcel.read(new ByteArrayInputStream(storage)).head(StorageReportExcelEx.class).sheet().doReadSync();
        assertThat(storageRows).extracting(StorageReportExcelEx::getOrderId).containsExactly("11", "12");
        assertThat(storageRows).extracting(StorageReportExcelEx::getStorageName).containsExactly("一号库", "二号库");
    }
}
