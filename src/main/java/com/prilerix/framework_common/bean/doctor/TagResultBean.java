/*
 * Result of a tag change holding lists of added and deleted strings plus a nested CreateBean with
 * one string value.
 */
package com.prilerix.framework_common.bean.doctor;

import java.util.List;

/**
 * 标签内容
 */
public class TagResultBean {

    private List<String> add;
    private CreateBean create;
    private List<String> delete;

    public List<String> getAdd() {
        return add;
    }

    public CreateBean getCreate() {
        return create;
    }

    public List<String> getDelete() {
        return delete;
    }

    public void setAdd(List<String> add) {
        this.add = add;
    }

    public void setCreate(CreateBean create) {
        this.create = create;
    }

    public void setDelete(List<String> delete) {
        this.delete = delete;
    }

    /**
     * Static nested class, so it can be built on its own without an outer TagResultBean instance,
     * as a JSON deserializer needs.
     */
    public static class CreateBean {

        // JSON key, mapped by field name
        private String VGPBYV;

        public String getVGPBYV() {
            return VGPBYV;
        }

        public void setVGPBYV(String value) {
            VGPBYV = value;
        }

    }
}
