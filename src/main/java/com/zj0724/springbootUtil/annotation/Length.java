package com.zj0724.springbootUtil.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 长度限制
 *
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Length {

    /**
     * 最大长度
     */
    int max() default 0;

    /**
     * 最小长度
     */
    int min() default 0;

}
