/*
 * Signals a failed parameter check; ExceptionHandler converts its message into a response.
 */
package com.zj0724.springbootUtil.exception;

/**
 * 参数错误异常
 */
public class ParamCheckException extends BaseException {
    public ParamCheckException(String message) {
        super(message);
    }
}
