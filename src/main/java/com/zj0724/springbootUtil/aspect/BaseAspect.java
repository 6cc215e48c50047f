package com.zj0724.springbootUtil.aspect;

import org.aspectj.lang.annotation.Pointcut;

/**
 * 切面父类，定义控制器切点
 */
public abstract class BaseAspect {

    /**
     * 标有Controller注解的类中的方法
     */
    @Pointcut("@within(org.springframework.stereotype.Controller)")
    public void controller() {
    }

    /**
     * 标有RestController注解的类中的方法
     */
    @Pointcut("@within(org.springframework.web.bind.annotation.RestController)")
    public void restController() {
    }
}
