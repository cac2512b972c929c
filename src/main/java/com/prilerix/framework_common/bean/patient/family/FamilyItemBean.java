/*
 * Holds one family-follow relation between a user, the follower, and a peer, the followed, with
 * who deleted it, timestamps, a relation type and a status. The two nested enums list the accepted
 * status and relation names with Chinese labels, but the fields stay plain strings and nothing
 * here converts between them.
 */
package com.prilerix.framework_common.bean.patient.family;

import com.prilerix.framework_common.bean.base.UserPhoneBean;

/**
 * <p>Description: 家人关注管理
 */

public class FamilyItemBean {
    /**
     * 创建时间
     */
    private String create_time;
    /**
     * 操作者信息
     */
    private UserPhoneBean deleter;
    private int id;
    /**
     * 被关注者信息
     */
    private UserPhoneBean peer;
    /**
     * Stored as the raw string; RELATION.valueOf can map it only when it equals a constant's name
     * exactly, otherwise it throws IllegalArgumentException.
     */
    private String relation_type;
    /**
     * Also a raw string; compare it with a STATUS constant's getStatus() or map it with
     * STATUS.valueOf, which throws on an unknown or null value.
     */
    private String status;
    /**
     * 更新时间
     */
    private String update_time;
    /**
     *关注者信息
     */
    private UserPhoneBean user;

    public String getCreate_time() {
        return create_time;
    }

    public UserPhoneBean getDeleter() {
        return deleter;
    }

    public int getId() {
        return id;
    }

    public UserPhoneBean getPeer() {
        return peer;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public UserPhoneBean getUser() {
        return user;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeleter(UserPhoneBean deleter) {
        this.deleter = deleter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPeer(UserPhoneBean peer) {
        this.peer = peer;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser(UserPhoneBean user) {
        this.user = user;
    }

    /**
     * 关系状态
     */
    public enum STATUS{
        /**
         * Each constant passes its own name as the status string, so getStatus() equals name() for
         * every constant unless setStatus is called; content holds the Chinese label.
         */
        CREATED("CREATED","待处理"),
        SUCCESS("SUCCESS","已添加"),
        REJECTED("REJECTED","已拒绝"),
        DELETED("DELETED","已删除");

        private String status;
        private String content;

        STATUS(String status, String content) {
            this.status = status;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Enum constants are single shared instances, so a change made here is seen by every
         * reader of that constant for the rest of the process.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    };

    /**
     * 关注关系
     */
    public enum RELATION{
        /**
         * As with STATUS, the relation string equals each constant's name and content is the
         * Chinese label; UNKNOWN is a constant like the others, not a fallback that valueOf picks.
         */
        PARENTS("PARENTS","父母"),
        CHILDREN("CHILDREN","子女"),
        SPOUSE("SPOUSE","配偶"),
        RELATIVE("RELATIVE","亲属"),
        FRIEND("FRIEND","朋友"),
        OTHER("OTHER","其他"),
        UNKNOWN("UNKNOWN","未知");

        private String relation;
        private String content;

        RELATION(String relation, String content) {
            this.relation = relation;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getRelation() {
            return relation;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }
}
