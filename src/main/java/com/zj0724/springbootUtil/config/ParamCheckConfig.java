/*
 * Fallback error messages returned when URL parameters or the request body are missing or
 * malformed.
 */
package com.zj0724.springbootUtil.config;

/**
 * args参数参数检验全局配置
 */
public class ParamCheckConfig {
    /**
     * 默认错误信息
     */
    public static final String DEFAULT_REQUEST_PARAM_ERROR_MESSAGE = "请求url参数错误或缺失";
    public static final String DEFAULT_REQUEST_BODY_ERROR_MESSAGE = "请求体参数错误或缺失";
}
