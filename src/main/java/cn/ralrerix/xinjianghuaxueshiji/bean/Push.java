/*
 * Title and alert text of one notification, read by JiGuangPushServiceImpl.
 */
package cn.ralrerix.xinjianghuaxueshiji.bean;

import lombok.Data;

/**
 * 推送的通知: 标题与内容
 */
@Data
public class Push {
    private String title;
    private String alert;
}
