package noresponse;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 所在包中没有Response实现的应用
 */
@SpringBootApplication
public class NoResponseApplication {
}
