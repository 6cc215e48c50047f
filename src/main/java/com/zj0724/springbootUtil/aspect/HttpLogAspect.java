/*
 * Wraps each method matched by BaseAspect's controller() or restController() pointcuts, and writes
 * through Log.output a start marker, the request URI, every argument, the return value and an end
 * marker.
 */
package com.zj0724.springbootUtil.aspect;

import com.zj0724.springbootUtil.entity.Log;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * 请求日志
 *
 */
@Component
@Aspect
public class HttpLogAspect extends BaseAspect {

    @Resource
    private HttpServletRequest httpServletRequest;

    @Around("controller() || restController()")
    public Object around(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        Log.output("<----- START ----->");
        Log.output("URI：" + httpServletRequest.getRequestURI());
        // 获取参数列表
        Object[] args = proceedingJoinPoint.getArgs();
        // 执行目标方法
        Object result = proceedingJoinPoint.proceed();
        // 打印参数列表
        for (Object arg : args) {
            // Arguments are only printed after the target returns, so if it throws, only the start
            // marker and the URI are written.
            Log.output("arg：" + arg);
        }
        // 打印返回结果
        Log.output("result：" + result);
        Log.output("<----- END ----->");
        return result;
    }
}
