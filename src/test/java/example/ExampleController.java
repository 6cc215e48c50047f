/*
 * Defines three endpoints that echo their input: one takes a checked query parameter, one takes a
 * request body whose fields carry rules, and one takes a query parameter whose checks are skipped.
 */
package example;

import com.zj0724.springbootUtil.annotation.Length;
import com.zj0724.springbootUtil.annotation.SkipCheck;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例控制器
 */
@RestController
public class ExampleController {

    @GetMapping("/hello")
    public String hello(@RequestParam @Length(max = 5) String name) {
        return "hello " + name;
    }

    @PostMapping("/users")
    public String addUser(@RequestBody User user) {
        return "added " + user.getName();
    }

    /**
     * SkipCheck leaves the Length rule below unenforced, as the test on /skip shows by getting
     * "toolong" echoed back.
     */
    @SkipCheck
    @GetMapping("/skip")
    public String skip(@RequestParam @Length(max = 5) String name) {
        return "skipped " + name;
    }
}
