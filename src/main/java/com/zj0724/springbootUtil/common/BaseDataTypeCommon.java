/*
 * Tells whether a class is exactly one of the classes listed by the BaseDataTypeConfig enum.
 */
package com.zj0724.springbootUtil.common;

import com.zj0724.springbootUtil.config.BaseDataTypeConfig;

/**
 * 基本数据类型检查工具类
 *
 */
public class BaseDataTypeCommon {

    public static boolean isBaseDataType(Class<?> c) {
        for (BaseDataTypeConfig baseDataTypeConfig : BaseDataTypeConfig.values()) {
            // Compares by identity, so a subclass of a listed class does not match.
            if (baseDataTypeConfig.getC() == c) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBaseDataType(Object object) {
        // Calls getClass, so a null argument throws NullPointerException; ParamCheckCommon tests
        // for null before calling.
        return isBaseDataType(object.getClass());
    }
}
