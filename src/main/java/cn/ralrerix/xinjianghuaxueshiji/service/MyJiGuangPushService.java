/*
 * Contract for JPush delivery built on the JPush client library; besides the Push-based methods,
 * it can send a prebuilt PushPayload directly.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.jpush.api.push.model.PushPayload;
import cn.ralrerix.xinjianghuaxueshiji.bean.Push;

/**
 * @Description: 极光推送（第三方库）
 */
public interface MyJiGuangPushService {

    //全部推送
    boolean pushAll(Push push);

    boolean pushIos(Push push);
    //极光推送（自定义别名推送）
    boolean pushIos(Push push,String... aliases);

    boolean pushAndroid(Push push);

    boolean pushAndroid(Push push,String... aliases);

    /**
     * Sends a payload that is already built with the library's PushPayload type.
     */
    boolean sendPush(PushPayload payload);


}
