/*
 * Checks and records the shared static state the rest of the library reads. getResponseClass finds
 * the single @SpringBootApplication bean and scans classes starting from it. It picks the one
 * Response implementation, checks its shape, and stores the class and a reflected method in
 * ProjectConfig for ResponseCommon to call later. loadConfig copies Environment properties into
 * Config fields marked with @Value.
 */
package com.zj0724.springbootUtil;

import com.zj0724.springbootUtil.config.ProjectConfig;
import com.zj0724.springbootUtil.entity.Config;
import com.zj0724.springbootUtil.exception.ErrorException;
import com.zj0724.springbootUtil.exception.ResponseException;
import com.zj0724.springbootUtil.exception.SpringBootApplicationException;
import com.zj0724.springbootUtil.util.ClassUtil;
import com.zj0724.springbootUtil.util.PackageUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * 初始化
 *
 */
@Component("com.zj0724.springbootUtil.Init")
public class Init {

    @Resource
    private ApplicationContext applicationContext;
    @Resource
    private Environment environment;

    @Bean("com.zj0724.springbootUtil.InitService.getResponseClass")
    public void getResponseClass() {
        // 从容器中获取标有SpringBootApplication注解的类
        Map<String, Object> map = applicationContext.getBeansWithAnnotation(SpringBootApplication.class);
        // 长度不为1,说明不能使用下一步骤,抛异常
        if (map.size() != 1) {
            throw new SpringBootApplicationException("\u5b58\u5728\u591a\u4e2a@SpringBootApplication\u6ce8\u89e3\u6240\u6807\u8bb0\u7684\u7c7b");
        }
        // 获取标有SpringBootApplication注解的类所属的class
        Class<?> main = null;
        // The size check above leaves exactly one entry, so the scan starts from that bean's
        // class.
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            main = entry.getValue().getClass();
        }
        // 扫描目录下的所有类
        List<Class<?>> classes = PackageUtil.scan(main);
        // 过滤出所有实现Response接口的类
        List<Class<?>> responseClasses = new ArrayList<>();
        for (Class<?> c : classes) {
            if (ClassUtil.existInterface(c, Response.class)) {
                responseClasses.add(c);
            }
        }
        // 长度不为1,说明不能使用下一步骤,抛异常
        int size = responseClasses.size();
        String responseInterfaceName = Response.class.getName();
        if (size == 0) {
            throw new ResponseException("\u4e0d\u5b58\u5728\u7c7b\u5b9e\u73b0<" + responseInterfaceName + ">\u63a5\u53e3");
        }
        if (size > 1) {
            throw new ResponseException("\u5b58\u5728\u591a\u4e2a\u7c7b\u5b9e\u73b0<" + responseInterfaceName + ">\u63a5\u53e3");
        }
        // Response接口的泛型必须是实现类本身
        Class<?> responseClass = responseClasses.get(0);
        // Example: class R implements Response<R> passes, while class R implements
        // Response<String> throws here.
        if (!ClassUtil.existInterfaceGeneric(responseClass, Response.class, responseClass)) {
            throw new ResponseException(responseClass.getName() + "\u6cdb\u578b\u4e0e\u5f53\u524d\u7c7b\u4e0d\u4e00\u81f4");
        }
        // 是否存在无参构造函数
        try {
            // The instance is thrown away; the call only proves that ResponseCommon can later
            // create one the same way for every response.
            responseClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new ResponseException("\u7f3a\u5c11\u65e0\u53c2\u6784\u9020\u51fd\u6570");
        }
        // 保存
        ProjectConfig.responseClass = responseClass;
        // 初始化方法并保存
        try {
            // The method name and parameter types come from ProjectConfig; a missing method is
            // rethrown as ErrorException carrying only the reflection message.
            ProjectConfig.invokeMethod = ProjectConfig.responseClass.getMethod(ProjectConfig.invokeMethodName, ProjectConfig.invokeMethodParam);
        } catch (NoSuchMethodException e) {
            throw new ErrorException(e.getMessage());
        }
    }

    /**
     * 加载配置
     */
    @Bean("com.zj0724.springbootUtil.Init.loadConfig")
    public void loadConfig() {
        // 设置Config值
        Field[] fields = Config.class.getDeclaredFields();
        for (Field field : fields) {
            // Lets private Config fields be written.
            field.setAccessible(true);
            if (field.isAnnotationPresent(Value.class)) {
                try {
                    // The annotation's text is used as the property key, and the raw value is
                    // written, or null when the property is absent, so each annotated field must
                    // accept a String.
                    field.set(Config.getConfig(), environment.getProperty(field.getAnnotation(Value.class).value()));
                } catch (IllegalAccessException e) {
                    throw new ErrorException(e.getMessage());
                }
            }
        }
    }
}
