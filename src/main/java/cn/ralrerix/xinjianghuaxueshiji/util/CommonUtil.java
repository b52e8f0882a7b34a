/*
 * Builds order numbers from a prefix, today's date as yyyyMMdd from the system clock, and a
 * six-digit sequence equal to count plus one. createOrderNo handles only the OV prefix, while
 * createOrderNoByOrderType picks one of four two-letter prefixes by type. Both use the same
 * padding rule and keep no state between calls.
 */
package cn.ralrerix.xinjianghuaxueshiji.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class CommonUtil {
    /**
     * Only order type 1 builds a number; any other type returns an empty string, and a null type
     * or count throws on unboxing.
     */
    public static String createOrderNo(Integer orderType,Integer count){
        StringBuilder str = new StringBuilder();

            switch (orderType){
                case 1:
                    str.append("OV");
                    // The date comes from LocalDateTime.now() in the default time zone, so a
                    // number built near midnight depends on the server's zone.
                    LocalDateTime now = LocalDateTime.now();
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
                    str.append(now.format(formatter));
                    // The loop appends 6 minus the digit count as zeros: count 41 gives 42, which
                    // has two digits, so four zeros are added and the tail is 000042. Once count+1
                    // reaches 1000000, the sequence is left out and only the prefix and date
                    // remain.
                    if (count+1<1000000) {
                        for (int i = 1; i <= 6-String.valueOf(count+1).length(); i++) {
                            str.append("0");
                        }
                        str.append(count+1);
                    }
                    break;
        }
        return str.toString();
    }

    /**
     * Maps types 1 to 4 to the prefixes OV, OR, MI and MR. Any other type returns an empty string,
     * and a null type or count throws on unboxing. Each branch repeats the date and padding steps
     * of createOrderNo, so a format change has to be made in all five places.
     */
    public static String createOrderNoByOrderType(Integer orderType,Integer count){
        StringBuilder str = new StringBuilder();

        switch (orderType){
            //1:采购入库单 2:采购退货单 3:销售出库单 4:销售退货单
            case 1:
                str.append("OV");
                LocalDateTime now = LocalDateTime.now();
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
                str.append(now.format(formatter));
                if (count+1<1000000) {
                    for (int i = 1; i <= 6-String.valueOf(count+1).length(); i++) {
                        str.append("0");
                    }
                    //新订单的编号由当前时间+每日增长的订单量构成
                    str.append(count+1);
                }
                break;
            case 2:
                str.append("OR");
                LocalDateTime now1 = LocalDateTime.now();
                DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyyMMdd");
                str.append(now1.format(formatter1));
                if (count+1<1000000) {
                    for (int i = 1; i <= 6-String.valueOf(count+1).length(); i++) {
                        str.append("0");
                    }
                    //新订单的编号由当前时间+每日增长的订单量构成
                    str.append(count+1);
                }
                break;
                case 3:
                str.append("MI");
                LocalDateTime now2 = LocalDateTime.now();
                DateTimeFormatter formatter2 = DateTimeFormatter.ofPattern("yyyyMMdd");
                str.append(now2.format(formatter2));
                if (count+1<1000000) {
                    for (int i = 1; i <= 6-String.valueOf(count+1).length(); i++) {
                        str.append("0");
                    }
                    //新订单的编号由当前时间+每日增长的订单量构成
                    str.append(count+1);
                }
                break;
                // As the last case, this branch needs no break to avoid falling through.
                case 4:
                str.append("MR");
                LocalDateTime now3 = LocalDateTime.now();
                DateTimeFormatter formatter3 = DateTimeFormatter.ofPattern("yyyyMMdd");
                str.append(now3.format(formatter3));
                if (count+1<1000000) {
                    for (int i = 1; i <= 6-String.valueOf(count+1).length(); i++) {
                        str.append("0");
                    }
                    //新订单的编号由当前时间+每日增长的订单量构成
                    str.append(count+1);
                }
        }
        return str.toString();
    }
}
