/*
 * Builds one shared push client from three configuration properties once Spring has created this
 * bean, and hands it out through a getter.
 */
package cn.ralrerix.xinjianghuaxueshiji.config;

import cn.jiguang.common.ClientConfig;
import cn.jpush.api.JPushClient;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties
public class JiGuangConfig {
    //app key
    @Value("${jpush.appkey}")
    private String    appkey;
    //master secret
    @Value("${jpush.secret}")
    private String secret;
    //推送服务的地址
    @Value("${jpush.host}")
    private String host;
    //JpushClient 初始化
    private JPushClient jPushClient;

    @PostConstruct
    public  void initJPushClient(){
        ClientConfig.getInstance().setPushHostName(host);
        jPushClient = new JPushClient( secret, appkey);
    }

    /**
     * Returns null if called before initJPushClient has run.
     */
    public JPushClient getJPushClient(){
        return jPushClient;
    }

}
