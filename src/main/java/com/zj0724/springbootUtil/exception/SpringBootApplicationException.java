/*
 * Unchecked BaseException subtype carrying only a message.
 */
package com.zj0724.springbootUtil.exception;

public class SpringBootApplicationException extends BaseException {
    public SpringBootApplicationException(String message) {
        super(message);
    }
}
