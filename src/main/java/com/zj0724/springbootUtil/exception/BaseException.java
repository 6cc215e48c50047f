/*
 * Unchecked base for this library's exceptions, carrying only a message.
 */
package com.zj0724.springbootUtil.exception;

/**
 * 父异常类
 */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
