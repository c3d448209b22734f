/*
 * Server reply used to start an Alipay payment, holding a callback URL and the payment string,
 * both kept as given and null until set.
 */
package com.melnevik.botao.model.entity.order;

/**
 * 接受服务器返回的使用支付宝用的信息：
 * svndayAlipayUrl:回调URL
 * data:支付串
 */
public class AlipayPostData {
    private String svndayAlipayUrl;
    private String data;

    public String getSvndayAlipayUrl() {
        return svndayAlipayUrl;
    }

    public void setSvndayAlipayUrl(String svndayAlipayUrl) {
        this.svndayAlipayUrl = svndayAlipayUrl;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
