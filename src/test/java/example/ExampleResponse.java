/*
 * Builds the error reply by storing the message and returning itself, so the serialized body
 * exposes the text under message.
 */
package example;

import com.zj0724.springbootUtil.Response;

/**
 * 示例应用唯一的Response实现
 */
public class ExampleResponse implements Response<ExampleResponse> {

    private String message;

    @Override
    public ExampleResponse paramError(String errorMsg) {
        this.message = errorMsg;
        return this;
    }

    public String getMessage() {
        return message;
    }
}
