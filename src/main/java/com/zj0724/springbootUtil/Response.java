package com.zj0724.springbootUtil;

/**
 * 响应接口
 */
public interface Response<T> {

    /**
     * 参数错误时使用
     */
    T paramError(String errorMsg);

}
