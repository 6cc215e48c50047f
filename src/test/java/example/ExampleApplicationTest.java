/*
 * Runs the example application on a mock servlet layer with the log-file property set, and checks
 * the library end to end. It covers the Response implementation it picks, the config it loads,
 * request logging to both console and file, checks on parameters and request bodies, and the
 * default messages for a missing parameter or an unreadable body. The extension captures console
 * output so it can be compared with the file.
 */
package example;

import com.zj0724.springbootUtil.annotation.NotNull;
import com.zj0724.springbootUtil.config.ParamCheckConfig;
import com.zj0724.springbootUtil.config.ProjectConfig;
import com.zj0724.springbootUtil.entity.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * 通过示例应用测试五项功能
 */
@SpringBootTest(properties = "springbootUtil.logFile=target/http-test.log")
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    private ResultActions postUser(String body) throws Exception {
        return mockMvc.perform(post("/users").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void initResolvesTheAppsResponseClass() {
        // ExampleResponse is the only Response implementation in the package, so it is chosen, and
        // its declared method is the one to invoke.
        assertEquals(ExampleResponse.class, ProjectConfig.responseClass);
        assertEquals(ExampleResponse.class, ProjectConfig.invokeMethod.getDeclaringClass());
    }

    @Test
    void loadConfigReadsTheLogFileProperty() {
        assertEquals("target/http-test.log", Config.getConfig().getLogFile());
    }

    @Test
    void logsEachControllerCallToConsoleAndFile(CapturedOutput output) throws Exception {
        Path logFile = Paths.get("target/http-test.log");
        // The file is deleted first, so whatever is read back was written during this request.
        Files.deleteIfExists(logFile);
        mockMvc.perform(get("/hello").param("name", "bob")).andExpect(content().string("hello bob"));
        String fileLog = new String(Files.readAllBytes(logFile), StandardCharsets.UTF_8);
        // Each marker must appear both in the captured console output and in the file, which shows
        // the same entry goes to both.
        String[] lines = {"<----- START ----->", "URI：/hello", "arg：bob", "result：hello bob", "<----- END ----->"};
        for (String line : lines) {
            assertTrue(output.getOut().contains(line), line);
            assertTrue(fileLog.contains(line), line);
        }
    }

    @Test
    void checksRequestParamAndSkipCheck() throws Exception {
        // "toolong" has 7 characters, over the max of 5 on name, so the reply is the error object
        // instead of the greeting.
        mockMvc.perform(get("/hello").param("name", "toolong"))
                .andExpect(jsonPath("$.message").value(allOf(startsWith("name"), endsWith("5"))));
        // /skip carries SkipCheck, so the same over-long value passes through unchecked.
        mockMvc.perform(get("/skip").param("name", "toolong")).andExpect(content().string("skipped toolong"));
    }

    @Test
    void checksRequestBodyNotNullAndListSize() throws Exception {
        String notNullMessage = User.class.getDeclaredField("name").getAnnotation(NotNull.class).errorMsg();
        // The body has no name, so User's NotNull message comes back.
        postUser("{\"tags\":[\"a\"]}").andExpect(jsonPath("$.message").value(notNullMessage));
        postUser("{\"name\":\"bob\",\"tags\":[\"a\"]}").andExpect(content().string("added bob"));
        // Three tags exceed the ListSize max of 2, so the message starts with tags and ends with
        // the limit 2.
        postUser("{\"name\":\"bob\",\"tags\":[\"a\",\"b\",\"c\"]}")
                .andExpect(jsonPath("$.message").value(allOf(startsWith("tags"), endsWith("2"))));
    }

    @Test
    void answersMissingParamAndUnreadableBodyWithDefaults() throws Exception {
        // Without the required name parameter, the default request-parameter message is returned.
        mockMvc.perform(get("/hello"))
                .andExpect(jsonPath("$.message").value(ParamCheckConfig.DEFAULT_REQUEST_PARAM_ERROR_MESSAGE));
        // Truncated JSON cannot be read, which gives the default request-body message.
        postUser("{\"name\":").andExpect(jsonPath("$.message").value(ParamCheckConfig.DEFAULT_REQUEST_BODY_ERROR_MESSAGE));
    }
}
