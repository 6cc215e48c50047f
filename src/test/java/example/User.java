/*
 * Request body whose rules the tests probe: name must be present and at most 10 long, and tags
 * must hold one or two entries, each at most 5 long.
 */
package example;

import com.zj0724.springbootUtil.annotation.Length;
import com.zj0724.springbootUtil.annotation.ListSize;
import com.zj0724.springbootUtil.annotation.NotNull;

import java.util.List;

/**
 * 示例请求体
 */
public class User {

    @NotNull
    @Length(max = 10)
    private String name;

    /**
     * On a list, Length applies to each element rather than to the list itself.
     */
    @ListSize(min = 1, max = 2)
    @Length(max = 5)
    private List<String> tags;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "User{name=" + name + ", tags=" + tags + "}";
    }
}
