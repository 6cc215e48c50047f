/*
 * Unchecked BaseException subtype that carries only an error message.
 */
package com.zj0724.springbootUtil.exception;

/**
 * 返回参数配置错误异常
 */
public class ResponseException extends BaseException {
    public ResponseException(String errorMsg) {
        super(errorMsg);
    }
}
