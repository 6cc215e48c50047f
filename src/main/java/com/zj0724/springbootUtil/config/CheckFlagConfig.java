package com.zj0724.springbootUtil.config;

/**
 * 检验结果标记
 */
public enum CheckFlagConfig {
    /**
     * 检验通过
     */
    TRUE,
    /**
     * 检验未通过
     */
    FALSE
}
