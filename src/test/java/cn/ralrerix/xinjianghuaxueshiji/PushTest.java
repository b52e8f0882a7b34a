package cn.ralrerix.xinjianghuaxueshiji;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * The birthday push goes through the JPush client to the stand-in of stubs/, on the port that the
 * tests' jpush.host names.
 */
class PushTest extends WebTest {

    @Test
    void pushReachesTheStandInAndThePushViewOpens() throws Exception {
        Process stub = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/JPushStub.java", "18090").redirectErrorStream(true).start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(stub.getInputStream(), StandardCharsets.UTF_8))) {
            // The first line is printed only after the server has started, so waiting for it keeps
            // the push from going out before port 18090 accepts connections.
            assertThat(out.readLine()).contains("listening");
            assertThat(page("/employee/Push")).contains("已推送");
            // the stand-in prints before it answers, so the line is there once the push returned
            assertThat(out.ready()).isTrue();
            assertThat(out.readLine()).isEqualTo("platform=android alert=祝你生日快乐");
        } finally {
            stub.destroy();
        }
    }
}
