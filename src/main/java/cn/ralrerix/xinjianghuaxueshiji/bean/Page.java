package cn.ralrerix.xinjianghuaxueshiji.bean;

import lombok.Data;

import java.util.List;

/**
 * One page of a list view: the page number, the page size, the row count of the whole query and
 * the rows of this page.
 */
@Data
public class Page {
    /**
     * Pages are 1-based, so current=1 is the first page.
     */
    private Integer current;
    private Integer size;
    /**
     * This counts the rows of the whole query, not just this page.
     */
    private Long total;
    private List<Object> data;
}
