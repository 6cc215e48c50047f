/*
 * Runs before each method matched by BaseAspect's controller() or restController() pointcuts, and
 * blocks the call with ParamCheckException when argument validation fails. Each parameter
 * annotated @RequestParam or @RequestBody is passed, with all its annotations, to
 * ParamCheckCommon.check, which returns a Check. @SkipCheck on the method or on its target class
 * turns validation off for the whole method.
 */
package com.zj0724.springbootUtil.aspect;

import com.zj0724.springbootUtil.annotation.SkipCheck;
import com.zj0724.springbootUtil.common.ParamCheckCommon;
import com.zj0724.springbootUtil.entity.Check;
import com.zj0724.springbootUtil.exception.ParamCheckException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 入参校验
 *
 */
@Aspect
@Component("com.zj0724.springbootUtil.aspect.RequestBodyCheckAspect")
public class ParamCheckAspect extends BaseAspect {

    @Before("controller() || restController()")
    public void before(JoinPoint joinPoint) {
        // 执行切点之前完成数据校验
        // 获取当前方法
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        // 当前方法
        Method method = methodSignature.getMethod();
        // 方法参数
        Parameter[] parameters = method.getParameters();
        // 请求参数
        Object[] params = joinPoint.getArgs();
        // 参数个数
        int parametersLength = parameters.length;

        // 方法跳过检测
        // 判断方法是否使用了SkipCheck注解,如果不是,目标类没有使用该注解,则说明需要进行校验
        if (method.getAnnotation(SkipCheck.class) != null || joinPoint.getTarget().getClass().getAnnotation(SkipCheck.class) != null) {
            return;
        }
        // params[i] matches parameters[i] because both follow declaration order.
        for (int i = 0; i < parametersLength; i++) {
            // 当前参数
            Parameter parameter = parameters[i];
            // 获取当前参数上的所有注解
            Annotation[] parameterAnnotations = parameter.getAnnotations();
            // 处理
            for (Annotation annotation : parameterAnnotations) {
                // 获取请求参数
                Object paramData = params[i];
                // 当前参数名称
                String paramName = parameter.getName();
                // Unless one of the two annotations below matches, check stays this fresh
                // instance, so only @RequestParam and @RequestBody parameters reach
                // ParamCheckCommon.
                Check check = new Check();
                // 如果当前类型为RequestParam类型,则使用通用方法检查
                if (annotation.annotationType() == RequestParam.class) {
                    // The parameter's whole annotation array is passed, so the @NotNull, @Length
                    // or @ListSize placed beside @RequestParam on the same parameter are the rules
                    // applied.
                    check = ParamCheckCommon.check(paramData, parameterAnnotations, paramName);
                }
                // 如果当前类型为RequestBody类型,则使用通用方法检查
                if (annotation.annotationType() == RequestBody.class) {
                    check = ParamCheckCommon.check(paramData, parameterAnnotations, paramName);
                }
                // 验证未通过
                if (!check.isCheckPass()) {
                    // The first failing parameter stops the call before the controller method
                    // runs, and later parameters are not checked.
                    throw new ParamCheckException(check.getErrorMessage());
                }
            }
        }
    }
}
