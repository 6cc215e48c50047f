package com.zj0724.springbootUtil.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数组大小范围
 *
 */
@Target({ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ListSize {

    /**
     * 最大数组大小
     */
    int max() default 0;

    /**
     * 最小数组大小
     */
    int min() default 0;

}
