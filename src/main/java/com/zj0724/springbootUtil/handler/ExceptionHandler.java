/*
 * Turns parameter-related exceptions raised by controllers into response bodies built by
 * ResponseCommon.getResponse. ParamCheckException passes its own message through, while a missing
 * query parameter or an unreadable request body gets the matching fixed message from
 * ParamCheckConfig.
 */
package com.zj0724.springbootUtil.handler;

import com.zj0724.springbootUtil.common.ResponseCommon;
import com.zj0724.springbootUtil.config.ParamCheckConfig;
import com.zj0724.springbootUtil.exception.ParamCheckException;

import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 参数检验异常处理
 */
@Component("com.zj0724.springbootUtil.handler.ExceptionHandler")
@RestControllerAdvice
@ResponseBody
public class ExceptionHandler {
    /**
     * 参数检验异常处理
     */
    @org.springframework.web.bind.annotation.ExceptionHandler(ParamCheckException.class)
    public Object paramCheckException(Exception exception) {
        // The exception's own message is forwarded, so the text given when throwing
        // ParamCheckException reaches the client.
        return ResponseCommon.getResponse(exception.getMessage());
    }

    /**
     * requestParam参数异常处理
     */
    @org.springframework.web.bind.annotation.ExceptionHandler(MissingServletRequestParameterException.class)
    public Object requestParamException() {
        return ResponseCommon.getResponse(ParamCheckConfig.DEFAULT_REQUEST_PARAM_ERROR_MESSAGE);
    }

    /**
     * requestBody参数异常处理
     */
    @org.springframework.web.bind.annotation.ExceptionHandler(value = {HttpMessageNotReadableException.class, IllegalStateException.class})
    public Object requestBodyException() {
        // Any IllegalStateException from a controller also lands here and receives the
        // request-body message, whatever its cause.
        return ResponseCommon.getResponse(ParamCheckConfig.DEFAULT_REQUEST_BODY_ERROR_MESSAGE);
    }
}
