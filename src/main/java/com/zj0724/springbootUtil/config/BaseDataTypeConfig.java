/*
 * Maps each listed value type, from String and the boxed primitives to Date, to its Class object,
 * exposed through getC for callers that need the class itself.
 */
package com.zj0724.springbootUtil.config;

import java.util.Date;

/**
 * 基本数据类型
 */
public enum BaseDataTypeConfig {
    STRING(String.class),
    INTEGER(Integer.class),
    LONG(Long.class),
    SHORT(Short.class),
    BYTE(Byte.class),
    DOUBLE(Double.class),
    FLOAT(Float.class),
    BOOLEAN(Boolean.class),
    CHARACTER(Character.class),
    DATE(Date.class);

    private final Class<?> c;

    BaseDataTypeConfig(Class<?> c) {
        this.c = c;
    }

    public Class<?> getC() {
        return c;
    }
}
