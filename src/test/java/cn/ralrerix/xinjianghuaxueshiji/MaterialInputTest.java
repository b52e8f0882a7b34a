/*
 * Exercises material-input import, search, status changes, delete and export end to end. Each test
 * builds an xlsx file in memory with EasyExcel from MaterialInputExcel rows and posts it to the
 * import handler. It then checks the rendered view, the material_input table through jdbc, or the
 * exported file.
 */
package cn.ralrerix.xinjianghuaxueshiji;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputExcel;
import cn.ralrerix.xinjianghuaxueshiji.dto.MaterialInputOutExcel;

import com.alibaba.excel.EasyExcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;

class MaterialInputTest extends WebTest {

    /**
     * Runs before each test, so every import can resolve supplier G01, storage C01 and materials
     * M01 and M02. Ids start at 1 here, which is why later steps name ids 1 and 2.
     */
    @BeforeEach
    void addMasterData() throws Exception {
        submit("/supplier/save", "id", "0", "supplierCode", "G01", "supplierName", "天山化工");
        submit("/storage/save", "id", "0", "storageCode", "C01", "storageName", "一号库");
        submit("/material/save", "materialCode", "M01", "materialName", "硫酸");
        submit("/material/save", "materialCode", "M02", "materialName", "盐酸");
    }

    /**
     * Builds a row that is valid against that master data except where the arguments say
     * otherwise. It uses a count of 100 and a date in the slash form yyyy/M/d that the import
     * reads.
     */
    private static MaterialInputExcel row(String code, String name, String batchNo, String supplierCode) {
        MaterialInputExcel row = new MaterialInputExcel();
        row.setMaterialCode(code);
        row.setMaterialName(name);
        row.setBatchNo(batchNo);
        row.setOrderId("1");
        row.setSupplierCode(supplierCode);
        row.setStorageCode("C01");
        row.setStyle("25kg");
        row.setUnitName("kg");
        row.setOrderCount(new BigDecimal("100"));
        row.setOrderDate("2026/12/1");
        return row;
    }

    /**
     * EasyExcel writes the rows under MaterialInputExcel's header labels into one sheet, and the
     * bytes go up as the multipart part named file. The ResultActions is returned so that a caller
     * can expect the redirect or read the rendered view.
     */
    private ResultActions importRows(MaterialInputExcel... rows) throws Exception {
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        EasyExcel.write(xlsx, MaterialInputExcel.class).sheet().doWrite(Arrays.asList(rows));
        return mvc.perform(multipart("/materialInput/import").file(new MockMultipartFile("file", "input.xlsx", null, xlsx.toByteArray())));
    }

    @Test
    void importedRowsKeepTheirMaterialNameAndCode() throws Exception {
        // A clean import redirects to the list. Each stored row keeps the sheet's material code
        // and name and gains the supplier and storage names found from their codes, checked as one
        // concatenated string per row.
        importRows(row("M01", "硫酸", "B1", "G01"), row("M02", "盐酸", "B2", "G01")).andExpect(redirectedUrl("/materialInput/list"));
        assertThat(jdbc.queryForList("select concat(material_code, material_name, supplier_name, storage_name) from material_input order by batch_no",
                String.class)).containsExactly("M01硫酸天山化工一号库", "M02盐酸天山化工一号库");
        // Newly imported rows are listed as 未审核, status 0.
        assertThat(page("/materialInput/list?size=10")).contains("硫酸").contains("盐酸").contains("未审核");
        // With two rows and size 2, page 2 lies past the data, yet it still offers the previous
        // link and no next link.
        assertThat(page("/materialInput/list?current=2&size=2")).contains("上一页").doesNotContain("下一页");
    }

    @Test
    void badRowsAreShownWithTheirMessagesAndNotImported() throws Exception {
        // The input form posts its file to the import handler.
        assertThat(page("/materialInput")).contains("action=\"/materialInput/import\"");
        // Row 1 has an unknown material code and row 2 an unknown supplier code. Instead of a
        // redirect, the view lists one message per row, numbered from 1, and neither row is
        // stored.
        String view = importRows(row("M09", "硫酸", "B1", "G01"), row("M01", "硫酸", "B2", "G09"))
                .andReturn().getResponse().getContentAsString();
        assertThat(view).contains("表格中第1条数据的物料编码或者名字错误").contains("第2条数据的供应商code有误");
        assertThat(jdbc.queryForObject("select count(*) from material_input", Integer.class)).isZero();
    }

    @Test
    void aKnownBatchIsReplacedOnlyWhileUnverified() throws Exception {
        importRows(row("M01", "硫酸", "B1", "G01"), row("M02", "盐酸", "B2", "G01"));
        // Row id 2, batch B2, becomes verified (status 1), while B1 stays at 0.
        submit("/materialInput/verify", "status", "1", "idArray", "2");
        MaterialInputExcel changed = row("M01", "硫酸", "B1", "G01");
        changed.setOrderCount(new BigDecimal("7"));
        // Importing the same batches again replaces B1, which is still unverified, with count 7.
        // B2 is refused with a batch-number message, keeps its count of 100, and no third row
        // appears.
        String view = importRows(changed, row("M02", "盐酸", "B2", "G01")).andReturn().getResponse().getContentAsString();
        assertThat(view).contains("第2条数据中生产批号有误");
        assertThat(jdbc.queryForList("select order_count from material_input order by batch_no", BigDecimal.class))
                .extracting(BigDecimal::intValue).containsExactly(7, 100);
    }

    @Test
    void searchNarrowsTheListAndBlankFieldsFilterNothing() throws Exception {
        importRows(row("M01", "硫酸", "B1", "G01"), row("M02", "盐酸", "B2", "G01"));
        submit("/materialInput/verify", "status", "1", "idArray", "2");
        // Every filter is present but empty, and must filter nothing.
        String blank = "/materialInput/list?size=10&supplierId=&materialName=&batchNo=&status=&orderDate1=&orderDate2=";
        assertThat(page(blank)).contains("硫酸").contains("盐酸");
        // materialName matches on a part of the name.
        assertThat(page(blank.replace("materialName=", "materialName=硫"))).contains("硫酸").doesNotContain("盐酸");
        assertThat(page(blank.replace("status=", "status=1"))).doesNotContain("硫酸").contains("盐酸");
        assertThat(page(blank.replace("batchNo=", "batchNo=B1"))).contains("硫酸").doesNotContain("盐酸");
        // Dates here are given as yyyy-MM-dd. A range with both ends on the rows' import day keeps
        // both rows, so both bounds include that day; a start one day later drops them.
        assertThat(page(blank.replace("orderDate1=", "orderDate1=2026-12-01").replace("orderDate2=", "orderDate2=2026-12-01")))
                .contains("硫酸").contains("盐酸");
        assertThat(page(blank.replace("orderDate1=", "orderDate1=2026-12-02"))).doesNotContain("硫酸");
    }

    @Test
    void verifyAndInStorageChangeTheStatusAndDeleteRemoves() throws Exception {
        importRows(row("M01", "硫酸", "B1", "G01"), row("M02", "盐酸", "B2", "G01"));
        // verify sets the given status on every id in idArray.
        assertThat(submit("/materialInput/verify", "status", "1", "idArray", "1,2")).isEqualTo("success");
        assertThat(jdbc.queryForList("select status from material_input", Integer.class)).containsExactly(1, 1);
        // inStorage sets status 2 and gives the row an order number made of OV, eight date digits
        // and a six-digit sequence, here 000001 for the first.
        assertThat(submit("/materialInput/inStorage", "status", "2", "idArray", "1")).isEqualTo("success");
        assertThat(jdbc.queryForObject("select concat(status, ' ', order_no) from material_input where material_input_id = 1", String.class))
                .matches("2 OV\\d{8}000001");
        // delete takes the same comma-separated idArray and removes both rows.
        assertThat(submit("/materialInput/delete", "idArray", "1,2")).isEqualTo("success");
        assertThat(jdbc.queryForObject("select count(*) from material_input", Integer.class)).isZero();
    }

    @Test
    void exportRowsMatchTheList() throws Exception {
        importRows(row("M01", "硫酸", "B1", "G01"), row("M02", "盐酸", "B2", "G01"));
        submit("/materialInput/verify", "status", "1", "idArray", "2");
        // Export answers a GET with the xlsx bytes, which are read back here with
        // MaterialInputOutExcel's headers.
        byte[] file = mvc.perform(get("/materialInput/export")).andReturn().getResponse().getContentAsByteArray();
        List<MaterialInputOutExcel> rows = EasyExcel.read(new ByteArrayInputStream(file)).head(MaterialInputOutExcel.class).sheet().doReadSync();
        // Rows come out in id order, with the status written as text and the storage code filled
        // in, although Material_Input does not store that code.
        assertThat(rows).extracting(MaterialInputOutExcel::getMaterialName, MaterialInputOutExcel::getStatus, MaterialInputOutExcel::getStorageCode)
                .containsExactly(tuple("硫酸", "未审核", "C01"), tuple("盐酸", "已审核", "C01"));
        // The slash date from the sheet comes back as yyyy-MM-dd.
        assertThat(rows.get(0).getOrderDate()).isEqualTo("2026-12-01");
    }
}
