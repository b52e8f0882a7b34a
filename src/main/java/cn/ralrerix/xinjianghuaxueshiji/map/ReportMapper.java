/*
 * Report queries returning OrdersPage rows: two unfiltered lists and their ReportForm-filtered
 * variants, all read from XML since none carries an annotation.
 */
package cn.ralrerix.xinjianghuaxueshiji.map;

import cn.ralrerix.xinjianghuaxueshiji.dto.OrdersPage;
import cn.ralrerix.xinjianghuaxueshiji.dto.ReportForm;

import java.util.List;

public interface ReportMapper {

    List<OrdersPage> select_report();

    List<OrdersPage> select_report_search(ReportForm reportForm);

    List<OrdersPage> select_report_storage();

    List<OrdersPage> select_report_storage_search(ReportForm reportForm);
}
