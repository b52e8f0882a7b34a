/*
 * Sends Push notifications through JPush. Each public method picks a platform and an audience,
 * builds the notification from the Push title and alert, and passes them to send. send wraps them
 * in one PushPayload and sends it with the client from JiGuangConfig. Callers get only a boolean:
 * a failure is logged and reported as false, never thrown.
 */
package cn.ralrerix.xinjianghuaxueshiji.service.imp;

import cn.jpush.api.push.PushResult;
import cn.jpush.api.push.model.Platform;
import cn.jpush.api.push.model.PushPayload;
import cn.jpush.api.push.model.audience.Audience;
import cn.jpush.api.push.model.notification.AndroidNotification;
import cn.jpush.api.push.model.notification.IosNotification;
import cn.jpush.api.push.model.notification.Notification;
import cn.ralrerix.xinjianghuaxueshiji.bean.Push;
import cn.ralrerix.xinjianghuaxueshiji.config.JiGuangConfig;
import cn.ralrerix.xinjianghuaxueshiji.service.JiGuangPushService;

import java.util.Arrays;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 极光推送: builds each notification and sends it with the JPushClient of JiGuangConfig.
 */
@Service
public class JiGuangPushServiceImpl implements JiGuangPushService {
    private static final Logger log = LoggerFactory.getLogger(JiGuangPushServiceImpl.class);

    @Resource
    private JiGuangConfig jiGuangConfig;

    @Override
    public boolean pushAll(Push push) {
        // Covers all platforms and all devices. The alert is shared, Android also gets the title,
        // and iOS gets a notification with no settings of its own.
        return send(Platform.all(), Audience.all(), Notification.newBuilder().setAlert(push.getAlert())
                .addPlatformNotification(AndroidNotification.newBuilder().setTitle(push.getTitle()).build())
                .addPlatformNotification(IosNotification.newBuilder().build()).build());
    }

    @Override
    public boolean pushIos(Push push) {
        // iOS notifications carry only the alert: the title is not used and no extras are passed.
        return send(Platform.ios(), Audience.all(), Notification.ios(push.getAlert(), null));
    }

    @Override
    public boolean pushIos(Push push, String... aliases) {
        // The aliases narrow the audience to the devices registered under them.
        return send(Platform.ios(), Audience.alias(aliases), Notification.ios(push.getAlert(), null));
    }

    @Override
    public boolean pushAndroid(Push push) {
        return send(Platform.android(), Audience.all(), Notification.android(push.getAlert(), push.getTitle(), null));
    }

    @Override
    public boolean pushAndroid(Push push, String... aliases) {
        return send(Platform.android(), Audience.alias(aliases), Notification.android(push.getAlert(), push.getTitle(), null));
    }

    @Override
    public String[] checkRegistids(String[] registIds) {
        // Drops null and blank ids; for example {"a", null, " "} gives {"a"}. The array itself
        // must not be null, since Arrays.stream would throw.
        return Arrays.stream(registIds).filter(id -> id != null && !id.trim().isEmpty()).toArray(String[]::new);
    }

    private boolean send(Platform platform, Audience audience, Notification notification) {
        PushPayload payload = PushPayload.newBuilder().setPlatform(platform).setAudience(audience)
                .setNotification(notification).build();
        try {
            // The client is fetched from JiGuangConfig on each send. Any exception is logged and
            // turned into false, the same result as a reply that is not OK.
            PushResult result = jiGuangConfig.getJPushClient().sendPush(payload);
            return result.isResultOK();
        } catch (Exception e) {
            log.error("极光推送失败", e);
            return false;
        }
    }
}
