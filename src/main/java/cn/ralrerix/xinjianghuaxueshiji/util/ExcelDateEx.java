/*
 * Turns a slash-separated spreadsheet date into a dash-separated midnight timestamp.
 */
package cn.ralrerix.xinjianghuaxueshiji.util;

public class ExcelDateEx {
    public static String change(String excelDate) {
        String[] split = excelDate.split(" ");
        String s = split[0];
        String[] split1 = s.split("/");
        StringBuilder res = new StringBuilder(split1[0]);
        // Month and day are padded to two digits, so "YYYY/3/7 …" becomes "YYYY-03-07 00:00:00".
        // Fewer than three slash parts throws.
        if (split1[1].length() == 1) {
            split1[1] = "0" + split1[1];
        }
        if (split1[2].length() == 1) {
            split1[2] = "0" + split1[2];
        }
        res.append("-").append(split1[1]).append("-").append(split1[2]).append(" 00:00:00");
        return res.toString();

    }
}
