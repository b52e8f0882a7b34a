/*
 * Contract for sending a Push message through JPush to every device, or to iOS or Android only,
 * optionally by alias, and for checking registration ids.
 */
package cn.ralrerix.xinjianghuaxueshiji.service;

import cn.ralrerix.xinjianghuaxueshiji.bean.Push;

/**
 * @Description: 极光推送
 */
public interface JiGuangPushService {

      boolean pushAll(Push push);

      boolean pushIos(Push push);
      //自定义别名推送
      boolean pushIos(Push push,String... aliases);

      boolean pushAndroid(Push push);

      boolean pushAndroid(Push push,String... aliases);

      String[] checkRegistids(String[] registIds);
}
