/*
 * Generic response holder that pairs a payload of type T with an integer result code and message
 * text; subclasses fix T.
 */
package com.rentara.iklibrary.HttpService.Bean.response;

/**
 * 解析http 请求后返回的转化为对象的基类
 */
public class HttpBaseResponse<T> {
    private T data;//响应转化后的对象泛型可以根据业务变化
    private int resultcode;//返回业务结果code值
    private String resultmsg;//返回当前结果的结果文字描述可以为描述  也可以为错误消息

    public T getData() {
        return data;
    }

    public int getResultcode() {
        return resultcode;
    }

    public String getResultmsg() {
        return resultmsg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public void setResultmsg(String resultmsg) {
        this.resultmsg = resultmsg;
    }

    /**
     * With no data set, no code set and a message of ok, the result is "data = null  resultcode =
     * 0  resultmsg= ok", because String.valueOf renders null and an unset int is 0.
     */
    @Override
    public String toString() {
        return "data = " + String.valueOf(getData()) + "  resultcode = " + getResultcode() + "  resultmsg= " + getResultmsg();
    }
}
