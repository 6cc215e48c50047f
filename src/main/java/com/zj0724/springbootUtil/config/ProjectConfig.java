package com.zj0724.springbootUtil.config;

import java.lang.reflect.Method;

/**
 * Project Config
 */
public class ProjectConfig {
    /**
     * paramError函数方法名
     */
    public static final String invokeMethodName = "paramError";
    /**
     * paramError参数类型
     */
    public static final Class<?>[] invokeMethodParam = new Class[]{String.class};
    /**
     * paramError函数的返回值类型
     */
    public static Class<?> responseClass = null;
    /**
     * paramError函数
     */
    public static Method invokeMethod = null;
}
