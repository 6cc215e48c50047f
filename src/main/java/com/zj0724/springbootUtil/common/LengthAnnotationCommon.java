/*
 * Checks the character count of a value's string form against a @Length annotation, and returns a
 * Check holding an error message when a bound is broken.
 */
package com.zj0724.springbootUtil.common;

import com.zj0724.springbootUtil.annotation.Length;
import com.zj0724.springbootUtil.entity.Check;

import java.util.Date;

/**
 * 长度限制
 *
 */
public class LengthAnnotationCommon {
    public static Check check(Object data, Length annotation, String paramName) {
        Check check = new Check();
        // Values whose class is not listed in BaseDataTypeConfig, and Date values, are not
        // measured and get the fresh Check.
        if (BaseDataTypeCommon.isBaseDataType(data)  && data.getClass() != Date.class) {
            // Integer 12345 counts as 5: min 6 fails the first branch and max 4 fails the second.
            // A bound of 0 is ignored, and min is tested before max.
            int dataLength = (data + "").length();
            int max = annotation.max();
            int min = annotation.min();
            if (min != 0 && dataLength < min) {
                check.setErrorMessage(paramName + "\u6700\u77ed\u4e3a" + min);
                return check;
            } else if (max != 0 && dataLength > max) {
                check.setErrorMessage(paramName + "\u6700\u957f\u4e3a" + max);
                return check;
            }
        }
        return check;
    }
}
