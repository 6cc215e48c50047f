/*
 * Tests ParamCheckCommon.check on plain objects. It checks that the method descends into a field
 * holding another object, applies a Length rule to each element of a list, fails a ListSize rule
 * placed on a value that is not a list, and reports a null field's NotNull message even when
 * Length is declared first. Each call passes no parameter annotations and a top-level name.
 */
package com.zj0724.springbootUtil.common;

import com.zj0724.springbootUtil.annotation.Length;
import com.zj0724.springbootUtil.annotation.ListSize;
import com.zj0724.springbootUtil.annotation.NotNull;
import com.zj0724.springbootUtil.entity.Check;

import example.User;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ParamCheckCommonTest {

    /**
     * This field has no annotations of its own, so any failure must come from checking the nested
     * User's fields.
     */
    static class Team {
        private User leader;
    }

    static class NotAList {
        @ListSize(max = 1)
        private String notList = "a";
    }

    static class LengthBeforeNotNull {
        @Length(max = 3)
        @NotNull
        private String code;
    }

    @Test
    void checksFieldsOfNestedObject() throws Exception {
        Team team = new Team();
        team.leader = new User();
        // The new User's name is null, so User's NotNull message is the one expected.
        Check check = ParamCheckCommon.check(team, new Annotation[0], "team");
        assertEquals(User.class.getDeclaredField("name").getAnnotation(NotNull.class).errorMsg(), check.getErrorMessage());
    }

    @Test
    void appliesLengthToEachListElement() {
        User user = new User();
        user.setName("bob");
        user.setTags(Arrays.asList("a", "toolong"));
        Check check = ParamCheckCommon.check(user, new Annotation[0], "user");
        assertFalse(check.isCheckPass());
        // "toolong" has 7 characters against the max of 5 on tags, so the message starts with the
        // field name and ends with the limit.
        assertTrue(check.getErrorMessage().startsWith("tags") && check.getErrorMessage().endsWith("5"));
    }

    @Test
    void listSizeOnAValueThatIsNotAListFails() {
        Check check = ParamCheckCommon.check(new NotAList(), new Annotation[0], "body");
        assertFalse(check.isCheckPass());
        assertTrue(check.getErrorMessage().startsWith("notList"));
    }

    @Test
    void nullFieldFailsNotNullListedAfterLength() throws Exception {
        // The field is null, so NotNull's message must be reported even though Length is declared
        // before it.
        Check check = ParamCheckCommon.check(new LengthBeforeNotNull(), new Annotation[0], "body");
        assertFalse(check.isCheckPass());
        assertEquals(LengthBeforeNotNull.class.getDeclaredField("code").getAnnotation(NotNull.class).errorMsg(), check.getErrorMessage());
    }
}
