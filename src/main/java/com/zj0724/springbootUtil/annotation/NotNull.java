package com.zj0724.springbootUtil.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 不能为空
 *
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface NotNull {

    /**
     * 当前值为null时的错误提示信息
     */
    String errorMsg() default "\u8bf7\u6c42\u4f53\u53c2\u6570\u9519\u8bef\u6216\u7f3a\u5931";

}
