/*
 * Tag record that extends BaseDBBean with text, name, huid, a list of peer strings and a selection
 * flag; the flag sits beside the other values and is changed only through setSelected.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.base.BaseDBBean;

import java.util.List;

/**
 * 标签内容 新标签
 */
public class TagRelationModel extends BaseDBBean {
    private String text;
    private String name;
    private List<String> peers;
    private String huid;
    private boolean  isSelected;

    public String getHuid() {
        return huid;
    }

    public String getName() {
        return name;
    }

    public List<String> getPeers() {
        return peers;
    }

    public String getText() {
        return text;
    }

    /**
     * Named isSelected()/setSelected(), so bean-style tools see this property as selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeers(List<String> peers) {
        this.peers = peers;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setText(String text) {
        this.text = text;
    }
}
