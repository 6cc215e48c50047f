/*
 * Writes each log line to standard output and, when a log file is configured, appends it to that
 * file under the working directory, creating missing folders first.
 */
package com.zj0724.springbootUtil.entity;

import com.zj0724.springbootUtil.exception.ErrorException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 日志输出到控制台，配置了日志文件时同时追加到文件
 */
public class Log {
    public static void output(String log) {
        String logFile = Config.getConfig().getLogFile();
        log = log + "\n";
        // Console output happens before the file check, so it occurs even without a log file.
        System.out.print(log);
        if (logFile == null) {
            return;
        }
        File outputLogFile = new File(System.getProperty("user.dir"), logFile);
        try {
            File parentFile = outputLogFile.getParentFile();
            if (!parentFile.exists()) {
                if (!parentFile.mkdirs()) {
                    throw new ErrorException("创建日志文件夹失败！");
                }
            }
            // Opened in append mode so earlier entries are kept, and closed even when the write fails.
            try (OutputStream outputStream = new FileOutputStream(outputLogFile, true)) {
                outputStream.write(log.getBytes());
            }
        } catch (IOException e) {
            // I/O failures surface as the unchecked ErrorException, so callers need no throws
            // clause.
            throw new ErrorException(e.getMessage());
        }
    }
}
