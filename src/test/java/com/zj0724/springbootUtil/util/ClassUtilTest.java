/*
 * Checks ClassUtil.existInterfaceGeneric against two Response implementations: one whose type
 * argument is the class itself, and one whose type argument is String.
 */
package com.zj0724.springbootUtil.util;

import com.zj0724.springbootUtil.Response;

import example.ExampleResponse;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClassUtilTest {

    static class StringResponse implements Response<String> {
        @Override
        public String paramError(String errorMsg) {
            return errorMsg;
        }
    }

    @Test
    void existInterfaceGenericRequiresTheClassItself() {
        assertTrue(ClassUtil.existInterfaceGeneric(ExampleResponse.class, Response.class, ExampleResponse.class));
        // StringResponse implements Response<String>, so asking for StringResponse as the type
        // argument must return false.
        assertFalse(ClassUtil.existInterfaceGeneric(StringResponse.class, Response.class, StringResponse.class));
    }
}
