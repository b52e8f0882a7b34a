/*
 * Maps three request paths straight to view templates of the same name, with no controller method
 * in between.
 */
package cn.ralrerix.xinjianghuaxueshiji.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class MvcConfig implements WebMvcConfigurer {

    @Override
    public void addViewControllers(ViewControllerRegistry registry) {
        // A request for /updatePassword renders the updatePassword view with no model data; the
        // two lines below work the same way.
        registry.addViewController("/updatePassword").setViewName("updatePassword");
        registry.addViewController("/login").setViewName("login");
        registry.addViewController("/materialInput").setViewName("materialInput");
    }
}
