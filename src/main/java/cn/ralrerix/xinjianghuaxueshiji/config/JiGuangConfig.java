package cn.ralrerix.xinjianghuaxueshiji.config;

import cn.jpush.api.JPushClient;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties
public class JiGuangConfig {
    //app key
    @Value("YOUR_JPUSH_APP_KEY")
    private String    appkey;
    //master secret
    @Value("YOUR_JPUSH_MASTER_SECRET")
    private String secret;
    //JpushClient 初始化
    private JPushClient jPushClient;

    @PostConstruct
    public  void initJPushClient(){
        jPushClient = new JPushClient( secret, appkey);
    }

    public JPushClient getJPushClient(){
        return jPushClient;
    }

}
