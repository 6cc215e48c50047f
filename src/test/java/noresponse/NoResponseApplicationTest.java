/*
 * Starts an application whose package has no Response implementation, and expects startup to fail
 * with a ResponseException whose message names the Response interface.
 */
package noresponse;

import com.zj0724.springbootUtil.Response;
import com.zj0724.springbootUtil.exception.ResponseException;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.core.NestedExceptionUtils;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NoResponseApplicationTest {

    @Test
    void startFailsWithoutResponseImplementation() {
        // Port 0 asks for any free port, so this start cannot clash with another server.
        Exception exception = assertThrows(Exception.class,
                () -> SpringApplication.run(NoResponseApplication.class, "--server.port=0"));
        // Startup wraps the failure, so the deepest cause is taken before its type is checked.
        Throwable cause = NestedExceptionUtils.getMostSpecificCause(exception);
        assertInstanceOf(ResponseException.class, cause);
        assertTrue(cause.getMessage().contains(Response.class.getName()));
    }
}
