package com.gardavik.im.model;

/**
 * 登录完成后的状态回调
 */
public interface OnLoginFinshListener {

    /**
     * 
     * @param isOk
     *            true表示登录成功；false表示登录失败
     */
    public void OnFinsh(Boolean isOk);

}
