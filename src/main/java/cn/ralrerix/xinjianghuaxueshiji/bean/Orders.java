/*
 * Row type for the orders table, keyed by the string orderNo; OrdersDetail rows carry a field with
 * the same name. The dates are kept as strings, not date types. The empty constructor serves the
 * mapper, and the full constructor takes the fields in declaration order.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.springframework.format.annotation.DateTimeFormat;

@Getter
@Setter
@TableName(value = "orders")
@NoArgsConstructor
public class Orders {
    @TableId
    private String orderNo;
    private Integer supplierId;
    private Integer invalid;
    private Integer status;
    private String verifyPerson;
    private String verifyDate;
    private String employeeName;
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String orderDate;
    private String remark;
    private Integer orderType;

    /**
     * Ten positional arguments, several of them Strings or Integers in a row. Callers must follow
     * this order exactly, because a swap still compiles.
     */
    public Orders(String orderNo, Integer supplierId, Integer invalid, Integer status, String verifyPerson, String verifyDate, String employeeName, String orderDate, String remark, Integer orderType) {
        this.orderNo = orderNo;
        this.supplierId = supplierId;
        this.invalid = invalid;
        this.status = status;
        this.verifyPerson = verifyPerson;
        this.verifyDate = verifyDate;
        this.employeeName = employeeName;
        this.orderDate = orderDate;
        this.remark = remark;
        this.orderType = orderType;
    }



}
