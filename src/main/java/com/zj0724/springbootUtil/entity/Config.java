/*
 * Exposes one shared configuration instance, created when the class loads, whose log-file path
 * callers read through getConfig().getLogFile().
 */
package com.zj0724.springbootUtil.entity;

import org.springframework.beans.factory.annotation.Value;

/**
 * 配置信息，由Init.loadConfig填充
 */
public class Config {

    private static final Config config = new Config();

    /**
     * 日志文件路径，相对于工作目录；未配置时只输出到控制台
     */
    @Value("springbootUtil.logFile")
    private String logFile;

    public static Config getConfig() {
        return config;
    }

    public String getLogFile() {
        return logFile;
    }
}
