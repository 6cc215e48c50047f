/*
 * Compares a list's size with a @ListSize annotation's bounds, and returns a Check holding an
 * error message for the first bound broken.
 */
package com.zj0724.springbootUtil.common;

import com.zj0724.springbootUtil.annotation.ListSize;
import com.zj0724.springbootUtil.entity.Check;

import java.util.List;

/**
 * 数组大小检查
 *
 */
public class ListSizeAnnotationCommon {

    public static Check check(List<?> list, ListSize listSize, String paramName) {
        Check check = new Check();
        int max = listSize.max();
        int min = listSize.min();
        int size = list.size();
        // Zero turns a bound off. With min 2 and max 5, a 1-element list fails here, a 6-element
        // list fails the max test, and 3 elements produce no message.
        if (min != 0 && size < min) {
            check.setErrorMessage(paramName + "\u53c2\u6570\u7ec4\u4e2d\u6570\u636e\u6700\u5c11\u4e3a" + min);
            return check;
        }
        if (max != 0 && size > max) {
            check.setErrorMessage(paramName + "\u53c2\u6570\u7ec4\u4e2d\u6570\u636e\u6700\u591a\u4e3a" + max);
            return check;
        }
        return check;
    }
}
