/*
 * Unchecked BaseException subtype that carries a general error message.
 */
package com.zj0724.springbootUtil.exception;

/**
 * errorException异常
 */
public class ErrorException extends BaseException {
    public ErrorException(String errorMsg) {
        super(errorMsg);
    }
}
