/*
 * Turns a null value into a Check holding the message configured on @NotNull; any non-null value,
 * even an empty string, gets no message.
 */
package com.zj0724.springbootUtil.common;

import com.zj0724.springbootUtil.annotation.NotNull;
import com.zj0724.springbootUtil.entity.Check;

public class NotNullAnnotationCommon {

    public static Check check(Object data, NotNull annotation) {
        Check check = new Check();
        // 如果当前值为null,说明当前值是空的
        if (data == null) {
            // 设置注解中的错误提示信息并返回
            check.setErrorMessage(annotation.errorMsg());
            return check;
        }
        return check;
    }
}
