/*
 * Reflection helpers that inspect only interfaces a class declares directly with type arguments;
 * inherited or raw interfaces are not seen.
 */
package com.zj0724.springbootUtil.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * class工具类
 */
public class ClassUtil {
    /**
     * 判断class是否存在interface接口
     */
    public static boolean existInterface(Class<?> c, Class<?> interfaceC) {
        Type[] types = c.getGenericInterfaces();
        for (Type type : types) {
            // Example: for class A implements Comparable<String>, existInterface(A,
            // Comparable.class) is true; for A implements Comparable (raw) it is false.
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == interfaceC) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断class是否存在interface接口并包含泛型genericClass
     */
    public static boolean existInterfaceGeneric(Class<?> c, Class<?> interfaceC, Class<?> genericClass) {
        Type[] types = c.getGenericInterfaces();
        for (Type type : types) {
            // 非泛型接口没有泛型参数，跳过
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            ParameterizedType parameterizedType = (ParameterizedType) type;
            if (parameterizedType.getRawType() == interfaceC) {
                Type[] generics = parameterizedType.getActualTypeArguments();
                for (Type genericType : generics) {
                    // Type arguments are compared by identity, so existInterfaceGeneric(A,
                    // Comparable.class, String.class) is true but a nested argument like
                    // List<String> never equals a Class.
                    if (genericType == genericClass) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
