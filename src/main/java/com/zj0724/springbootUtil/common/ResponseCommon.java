/*
 * Builds the response for an error message: it creates a new instance of
 * ProjectConfig.responseClass and calls ProjectConfig.invokeMethod on it with the message as the
 * argument.
 */
package com.zj0724.springbootUtil.common;

import com.zj0724.springbootUtil.config.ProjectConfig;
import com.zj0724.springbootUtil.exception.ErrorException;

import java.lang.reflect.InvocationTargetException;

/**
 * Response
 */
public class ResponseCommon {

    /**
     * @return 通过反射返回当前结果信息
     */
    public static Object getResponse(String errorMsg) {
        try {
            // Both static fields are set by Init.getResponseClass, which must run first;
            // reflection failures become ErrorException carrying the cause's message.
            return ProjectConfig.invokeMethod.invoke(ProjectConfig.responseClass.newInstance(), errorMsg);
        } catch (InstantiationException | InvocationTargetException | IllegalAccessException e) {
            throw new ErrorException(e.getMessage());
        }
    }

}
