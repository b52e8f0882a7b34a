package cn.ralrerix.xinjianghuaxueshiji;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Runs each test on the whole application with emptied tables; only the seeded authorities stay.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class WebTest {
    @Resource
    protected MockMvc mvc;
    @Resource
    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        // Every table a test writes must be listed here. An unlisted table keeps earlier tests'
        // rows, and id-based checks such as id=1 would then fail. The authority table is left out
        // on purpose, so its seeded rows stay.
        for (String table : new String[]{"department", "employee", "login_record", "material", "material_type", "prod_type",
                "storage", "supplier", "role", "role_authority", "role_employee", "orders", "order_detail", "material_input"}) {
            jdbc.execute("TRUNCATE TABLE " + table);
        }
    }

    /** The body of the answer to a request built with MockMvcRequestBuilders. */
    protected String body(MockHttpServletRequestBuilder request) throws Exception {
        // UTF-8 is decoded explicitly because the pages hold Chinese text, and the mock response
        // otherwise decodes as ISO-8859-1.
        return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /** The body of a GET of url. */
    protected String page(String url) throws Exception {
        return body(get(url));
    }

    /** Posts the parameters given as name, value, name, value... and gives back the answer's body. */
    protected String submit(String url, String... params) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
        // Parameters come in name-value pairs. An odd count throws ArrayIndexOutOfBoundsException
        // on the missing last value.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return body(request);
    }
}
