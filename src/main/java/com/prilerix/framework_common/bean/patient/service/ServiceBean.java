/*
 * Display model for one service card: an int image, a title, a channel, introduction lines,
 * content rows and right entries, with plain accessors and no logic.
 */
package com.prilerix.framework_common.bean.patient.service;

import java.util.List;

public class ServiceBean {

    /**
     * image is an int, unlike the String image in ShopCardBean.
     */
    private int image;
    private String title;
    private String channel;
    /**
     * Same list shapes as ChannelServiceBean.getIntrodution and getContents return, so those
     * results can be set here directly.
     */
    private List<String> introdution;
    private List<ServiceContentBean> content;
    private List<ServiceRightBean> right;

    public String getChannel() {
        return channel;
    }

    public List<ServiceContentBean> getContent() {
        return content;
    }

    public int getImage() {
        return image;
    }

    public List<String> getIntrodution() {
        return introdution;
    }

    public List<ServiceRightBean> getRight() {
        return right;
    }

    public String getTitle() {
        return title;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContent(List<ServiceContentBean> content) {
        this.content = content;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setIntrodution(List<String> introdution) {
        this.introdution = introdution;
    }

    public void setRight(List<ServiceRightBean> right) {
        this.right = right;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
