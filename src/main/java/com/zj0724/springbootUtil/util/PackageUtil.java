/*
 * Finds every class in a given class's package and its subpackages. It turns the package name into
 * a classpath resource pattern, lists the matching .class resources from all classpath roots,
 * reads each class name from the class file's metadata, and loads that name with the given class's
 * loader. Any listing or loading failure is rethrown as an ErrorException.
 */
package com.zj0724.springbootUtil.util;

import com.zj0724.springbootUtil.exception.ErrorException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.util.ClassUtils;

/**
 * 包扫描工具类
 */
public class PackageUtil {

    /**
     * 扫描c所在包及其子包下的所有类，目录与jar包均可
     */
    public static List<Class<?>> scan(Class<?> c) {
        // c may be a CGLIB subclass, so the package is taken from its name
        String packagePath = ClassUtils.convertClassNameToResourcePath(ClassUtils.getPackageName(c.getName()));
        String pattern = ResourcePatternResolver.CLASSPATH_ALL_URL_PREFIX + packagePath + "/**/*.class";
        ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(c.getClassLoader());
        MetadataReaderFactory metadataReaderFactory = new CachingMetadataReaderFactory(resolver);
        List<Class<?>> classes = new ArrayList<>();
        try {
            for (Resource resource : resolver.getResources(pattern)) {
                // The name is read from the class file's metadata, so the class does not have to
                // be loaded just to learn its name.
                String className = metadataReaderFactory.getMetadataReader(resource).getClassMetadata().getClassName();
                classes.add(ClassUtils.forName(className, c.getClassLoader()));
            }
        } catch (IOException | ClassNotFoundException e) {
            // The first resource that fails stops the whole scan, so no partial list is ever
            // returned.
            throw new ErrorException(e.getMessage());
        }
        return classes;
    }
}
