/*
 * Drives purchase orders, purchase returns, sales and sale returns through their forms and lists.
 * Each save posts a header plus an orderDetailsStr of lines joined by &. The handler numbers the
 * order with a prefix per kind (OV, OR, MI, MR), today's date as yyyyMMdd and a six-digit sequence
 * counted per prefix. Numbers therefore use the day the test runs, not orderDate. The master data
 * added before each test gives suppliers 1 and 2, storage 1 and materials 1 and 2.
 */
package cn.ralrerix.xinjianghuaxueshiji;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;

class OrdersTest extends WebTest {
    /**
     * Computed once when the class loads, so the expected numbers match only if the handlers run
     * on the same day.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));

    @BeforeEach
    void addMasterData() throws Exception {
        submit("/supplier/save", "id", "0", "supplierCode", "G01", "supplierName", "天山化工");
        submit("/supplier/save", "id", "0", "supplierCode", "G02", "supplierName", "昆仑化工");
        submit("/storage/save", "id", "0", "storageCode", "C01", "storageName", "一号库");
        submit("/material/save", "materialCode", "M01", "materialName", "硫酸");
        submit("/material/save", "materialCode", "M02", "materialName", "盐酸");
    }

    /** One order line as the add forms take it. */
    private static String line(int materialId, String batchNo, int count) {
        // Indexed by material id. Slot 0 is blank so that ids 1 and 2 index directly; any other id
        // would overrun the array.
        String[] names = {"", "硫酸,M01", "盐酸,M02"};
        // Eleven comma fields in OrderDetailAdd order after orderNo: id, name, code, style, unit,
        // orderId, batch, count, orderFlag 0, storage 1 and its name. For example, line(1, "B1",
        // 10) gives 1,硫酸,M01,25kg,kg,1,B1,10,0,1,一号库.
        return materialId + "," + names[materialId] + ",25kg,kg,1," + batchNo + "," + count + ",0,1,一号库";
    }

    /**
     * orderType gives the kind as the tests pass it to each URL: 1 purchase, 2 purchase return, 3
     * sale, 4 sale return. invalid 1 is the normal state, since an order lists under invalid=0
     * only after batchInvalid.
     */
    private String save(String url, int orderType, int supplierId, String date, String details) throws Exception {
        return submit(url, "supplierId", String.valueOf(supplierId), "orderDate", date, "orderType", String.valueOf(orderType),
                "invalid", "1", "status", "0", "remark", "备注", "orderDetailsStr", details);
    }

    private void twoPurchaseOrders() throws Exception {
        // Order 000001 is supplier 1's, with B1 and B2 on the earlier date. Order 000002 is
        // supplier 2's, with B3 and B4 on the later date. Numbers follow the save order.
        assertThat(save("/orders/save", 1, 1, "2026-11-01", line(1, "B1", 10) + "&" + line(2, "B2", 20))).isEqualTo("success");
        assertThat(save("/orders/save", 1, 2, "2026-12-01", line(1, "B3", 30) + "&" + line(2, "B4", 40))).isEqualTo("success");
    }

    @Test
    void purchaseOrdersAreSavedListedAndFoundBySupplierAndDate() throws Exception {
        // The form posts to /orders/save and offers both suppliers.
        assertThat(page("/orders/init")).contains("action=\"/orders/save\"").contains("昆仑化工");
        twoPurchaseOrders();
        assertThat(page("/orders/list?size=10")).contains("OV" + TODAY + "000001").contains("OV" + TODAY + "000002")
                .contains("B1").contains("B2").contains("B3").contains("B4");
        String blank = "/orders/list?size=10&supplierId=&invalid=&status=&employeeName=&orderDate1=&orderDate2=";
        assertThat(page(blank)).contains("B1").contains("B4");
        // supplierId=2 keeps only the lines of order 000002.
        assertThat(page(blank.replace("supplierId=", "supplierId=2"))).doesNotContain("B1").contains("B3").contains("B4");
        // An upper bound equal to the first order's date still includes that order, so the range
        // is inclusive at that end.
        assertThat(page(blank.replace("orderDate1=", "orderDate1=2026-10-01").replace("orderDate2=", "orderDate2=2026-11-01")))
                .contains("B1").contains("B2").doesNotContain("B3");
        assertThat(page(blank.replace("employeeName=", "employeeName=待"))).contains("B1");
        // Page 2 at size 3 shows a previous link and no next link.
        assertThat(page("/orders/list?current=2&size=3")).contains("上一页").doesNotContain("下一页");
    }

    @Test
    void anOrderWithABadLineIsNotSavedAtAll() throws Exception {
        // The second line's count becomes 2.5, and parsing it throws NumberFormatException. For
        // both a purchase and a sale return, neither orders nor order_detail keeps a row, so the
        // header and the good first line are undone along with the failure.
        String lines = line(1, "B1", 10) + "&" + line(2, "B2", 20).replace(",20,", ",2.5,");
        assertThatThrownBy(() -> save("/orders/save", 1, 1, "2026-11-01", lines)).hasRootCauseInstanceOf(NumberFormatException.class);
        assertThatThrownBy(() -> save("/sale/return", 4, 1, "2026-11-01", lines)).hasRootCauseInstanceOf(NumberFormatException.class);
        assertThat(jdbc.queryForObject("select count(*) from orders", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("select count(*) from order_detail", Integer.class)).isZero();
    }

    @Test
    void aDeletedMaterialLeavesTheListsButKeepsItsOrderLines() throws Exception {
        twoPurchaseOrders();
        // Deleting material 1 hides it from the material list and from /orders/materialList. The
        // order lines that used it, B1 and B3, still list.
        assertThat(submit("/material/delete", "id", "1")).isEqualTo("success");
        assertThat(page("/material/list?size=10")).doesNotContain("硫酸").contains("盐酸");
        assertThat(page("/orders/materialList")).doesNotContain("M01").contains("M02");
        assertThat(page("/orders/list?size=10")).contains("B1").contains("B3");
    }

    @Test
    void olderOrderIsEditedThenVerifiedInvalidatedAndDeleted() throws Exception {
        twoPurchaseOrders();
        String older = "OV" + TODAY + "000001";
        // The edit view fills the date as yyyy-MM-dd and posts to /orders/update.
        assertThat(page("/orders/edit?orderNo=" + older)).contains("value=\"2026-11-01\"").contains("action=\"/orders/update\"");
        // Update keeps the order number and replaces all of its lines: B1 and B2 are gone, and B5
        // and B6 remain.
        assertThat(submit("/orders/update", "orderNo", older, "supplierId", "1", "orderDate", "2026-11-02", "orderType", "1",
                "invalid", "1", "status", "0", "orderDetailsStr", line(1, "B5", 50) + "&" + line(2, "B6", 60))).isEqualTo("success");
        assertThat(jdbc.queryForList("select batch_no from order_detail where order_no = ?", String.class, older)).containsExactly("B5", "B6");
        // A later save still takes 000003, so the edit neither reused nor shifted a sequence
        // number.
        assertThat(save("/orders/save", 1, 2, "2026-12-02", line(1, "B7", 70))).isEqualTo("success");
        String third = "OV" + TODAY + "000003";
        assertThat(jdbc.queryForList("select order_no from orders order by order_no", String.class))
                .containsExactly(older, "OV" + TODAY + "000002", third);

        // Logging in puts the employee in this session. batchVerify reads it to record the
        // verifier's name, together with status 1 and today's date.
        submit("/employee/save", "employeeName", "张三", "phone", "13900000001");
        MockHttpSession session = new MockHttpSession();
        mvc.perform(post("/doLogin").session(session).param("phone", "13900000001").param("password", "123456"));
        assertThat(mvc.perform(post("/orders/batchVerify").session(session).param("orderNoArr", older))
                .andReturn().getResponse().getContentAsString()).isEqualTo("success");
        assertThat(jdbc.queryForObject("select concat(status, verify_person, date(verify_date)) from orders where order_no = ?",
                String.class, older)).isEqualTo("1张三" + LocalDate.now());

        // batchInvalid moves the order under invalid=0, where order 000002 does not appear.
        assertThat(submit("/orders/batchInvalid", "orderNoArr", older)).isEqualTo("success");
        assertThat(page("/orders/list?size=10&invalid=0")).contains("B5").doesNotContain("B3");
        // orderNoArr is one comma-separated value. All three orders go, whatever their status.
        assertThat(submit("/orders/batchDelete", "orderNoArr", older + ",OV" + TODAY + "000002," + third)).isEqualTo("success");
        assertThat(jdbc.queryForObject("select count(*) from orders", Integer.class)).isZero();
    }

    @Test
    void purchaseReturnIsSavedFromAnOrderLine() throws Exception {
        twoPurchaseOrders();
        // Invalidating order 000002 removes its lines from ordersDetailList, so B3 disappears
        // while B1 and B2 remain.
        submit("/orders/batchInvalid", "orderNoArr", "OV" + TODAY + "000002");
        String lines = page("/orders/ordersDetailList");
        assertThat(lines).contains("\"batchNo\":\"B1\"").contains("\"batchNo\":\"B2\"").doesNotContain("B3");
        assertThat(page("/orders/returnInit")).contains("action=\"/orders/return\"");
        // A return of 3 from line B1 is type 2. It gets an OR number with its own sequence,
        // starting at 000001 although two OV orders exist.
        assertThat(save("/orders/return", 2, 1, "2026-12-05", line(1, "B1", 3))).isEqualTo("success");
        String list = page("/orders/returnList?size=10");
        assertThat(list).contains("OR" + TODAY + "000001").contains("B1").doesNotContain("B2");
        // returnList filters by supplier, like the order list does.
        assertThat(page("/orders/returnList?size=10&supplierId=2")).doesNotContain("B1");
    }

    @Test
    void saleAndTwoSaleReturnsAreSavedAndListed() throws Exception {
        assertThat(page("/sale/init")).contains("action=\"/sale/save\"");
        // A sale is type 3 and is numbered MI.
        assertThat(save("/sale/save", 3, 1, "2026-12-01", line(1, "S1", 10) + "&" + line(2, "S2", 5))).isEqualTo("success");
        assertThat(page("/sale/list?size=10")).contains("MI" + TODAY + "000001").contains("S1").contains("S2");
        assertThat(page("/sale/list?size=10&supplierId=2")).doesNotContain("S1");
        // The sale-return line source lists both sale lines as JSON.
        assertThat(page("/sale/saleReturnOrdersDetailList")).contains("\"batchNo\":\"S1\"").contains("\"batchNo\":\"S2\"");

        assertThat(page("/sale/returnInit")).contains("action=\"/sale/return\"");
        // The two sale returns take MR 000001 and 000002 in save order.
        assertThat(save("/sale/return", 4, 1, "2026-12-02", line(1, "S1", 2))).isEqualTo("success");
        assertThat(save("/sale/return", 4, 1, "2026-12-03", line(2, "S2", 1))).isEqualTo("success");
        assertThat(page("/sale/returnList?size=10")).contains("MR" + TODAY + "000001").contains("MR" + TODAY + "000002");
        // A start date equal to the second return's date drops the first, so orderDate1 bounds
        // from below and includes its own day.
        assertThat(page("/sale/returnList?size=10&orderDate1=2026-12-03")).doesNotContain("000001").contains("000002");
    }

    @Test
    void batchNumberCheckAndOrderDetails() throws Exception {
        twoPurchaseOrders();
        // checkBatchNo answers failure when any batch in the comma list is already on an order
        // line (here B2), and success when none is.
        assertThat(submit("/orders/checkBatchNo", "batchNoStr", "B9,B2")).isEqualTo("failure");
        assertThat(submit("/orders/checkBatchNo", "batchNoStr", "B9,B10")).isEqualTo("success");
        String details = page("/orderDetail/getOrderDetail?orderNo=OV" + TODAY + "000001");
        assertThat(details).contains("\"batchNo\":\"B1\"").contains("\"batchNo\":\"B2\"").doesNotContain("B3");
        // Splitting on the key gives one more piece than the key's count, so 3 pieces means
        // exactly the two lines of order 000001.
        assertThat(details.split("orderDetailId")).hasSize(3);
    }
}
