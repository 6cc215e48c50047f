/*
 * Records the outcome of one validation: it starts as passed, and the first setErrorMessage call
 * marks it failed and stores the reason.
 */
package com.zj0724.springbootUtil.entity;

import com.zj0724.springbootUtil.config.CheckFlagConfig;

/**
 * 验证结果对象
 */
public class Check {
    private CheckFlagConfig checkFlagConfig = CheckFlagConfig.TRUE;
    private String errorMessage;

    public CheckFlagConfig getCheckFlagConfig() {
        return checkFlagConfig;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 设置验证失败
     */
    public void setErrorMessage(String errorMessage) {
        // No setter restores TRUE, so a failed result stays failed.
        this.checkFlagConfig = CheckFlagConfig.FALSE;
        this.errorMessage = errorMessage;
    }

    public boolean isCheckPass() {
        if (this.checkFlagConfig == CheckFlagConfig.TRUE) {
            return true;
        }
        return false;
    }
}
