/*
 * Checks a value, and then its contents, against @NotNull, @Length and @ListSize, and returns the
 * first failing Check. The value's own annotations are applied first. Lists are then walked
 * element by element, and other objects whose class is not in BaseDataTypeConfig are walked field
 * by field, each field using its own annotations and its own name in messages. ParamCheckAspect
 * calls this with controller arguments.
 */
package com.zj0724.springbootUtil.common;

import com.zj0724.springbootUtil.annotation.Length;
import com.zj0724.springbootUtil.annotation.ListSize;
import com.zj0724.springbootUtil.annotation.NotNull;
import com.zj0724.springbootUtil.entity.Check;
import com.zj0724.springbootUtil.exception.ErrorException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 入参检查
 *
 */
public class ParamCheckCommon {

    /**
     * 入参检查
     *
     * @param annotations 注解数组
     */
    public static Check check(Object data, Annotation[] annotations, String paramName) {
        // Each matching annotation replaces check, so on success the returned Check comes from the
        // last rule run.
        Check check = new Check();
        // 先处理当前对象本身
        for (Annotation annotation : annotations) {
            // NotNull注解
            if (annotation.annotationType() == NotNull.class) {
                check = NotNullAnnotationCommon.check(data, (NotNull) annotation);
            }
            // 为空时后面的判断没有意义,跳过
            if (data == null) {
                // Null data skips the Length and ListSize checks, which would call methods on it,
                // but a NotNull listed after them is still checked.
                continue;
            }
            // Length
            if (annotation.annotationType() == Length.class) {
                check = LengthAnnotationCommon.check(data, (Length) annotation, paramName);
            }
            // ListSize
            if (annotation.annotationType() == ListSize.class) {
                if (data instanceof List) {
                    check = ListSizeAnnotationCommon.check((List) data, (ListSize) annotation, paramName);
                } else {
                    // A non-list value under @ListSize records its error on the current Check
                    // rather than replacing it.
                    check.setErrorMessage(paramName + "\u4e0d\u662f\u6570\u7ec4\u7c7b\u578b");
                }
            }
            // 如果检测未通过,直接返回
            if (!check.isCheckPass()) {
                // Returning here keeps the first failure's message, and later annotations are not
                // run.
                return check;
            }
        }
        // 为空时无需继续检查子级
        if (data == null) {
            return check;
        }
        // 如果当前不是基本数据类型,继续进行判断
        if (!BaseDataTypeCommon.isBaseDataType(data)) {
            // 如果是一个数组类型,需要将其中对象拆出来继续验证
            if (data instanceof List) {
                // 当前对象转数组
                List<?> list = (List<?>) data;
                // Elements are checked against the list's own annotations less ListSize, so
                // NotNull and Length on the list apply to every element.
                List<Annotation> elementAnnotationList = new ArrayList<>();
                for (Annotation annotation : annotations) {
                    if (annotation.annotationType() != ListSize.class) {
                        elementAnnotationList.add(annotation);
                    }
                }
                Annotation[] elementAnnotations = elementAnnotationList.toArray(new Annotation[0]);
                // 循环递归下级
                for (Object o : list) {
                    // Recursing means object elements are also walked field by field and nested
                    // lists are walked again. Example: @Length(max = 3) on a list of "ab" and
                    // "abcd" fails on "abcd" with the max message.
                    check = check(o, elementAnnotations, paramName);
                    // 校验不通过,立即返回
                    if (!check.isCheckPass()) {
                        return check;
                    }
                }
                // 所有元素校验完毕,返回
                return check;
            }
            // 获取对象本身的字段
            Field[] fields = data.getClass().getDeclaredFields();
            // getDeclaredFields gives only the fields declared on the value's own class, not
            // inherited ones.
            for (Field field : fields) {
                // Lets private fields be read.
                field.setAccessible(true);
                try {
                    // 递归检查子级
                    check = check(field.get(data), field.getAnnotations(), field.getName());
                    // 此时检查不通过,说明已经有校验出现问题了,直接返回即可
                    if (!check.isCheckPass()) {
                        return check;
                    }
                } catch (IllegalAccessException e) {
                    throw new ErrorException(e.getMessage());
                }
            }
        }
        // 当前层级执行完毕,返回
        return check;
    }

}
