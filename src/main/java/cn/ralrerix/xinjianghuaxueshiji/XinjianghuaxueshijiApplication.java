/*
 * Starts the Spring Boot application and registers the MyBatis mapper interfaces found in the map
 * package as injectable beans.
 */
package cn.ralrerix.xinjianghuaxueshiji;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan(basePackages = "cn.ralrerix.xinjianghuaxueshiji.map")
public class XinjianghuaxueshijiApplication {

    public static void main(String[] args) {
        SpringApplication.run(XinjianghuaxueshijiApplication.class, args);
    }

}
