/*
 * Holds one comment with plain getters and setters. It nests the ChatBean it belongs to, plus the
 * patient and doctor objects, the comment text, an optional reply with its time, and a rating made
 * of a double rank and an int subranks.
 */
package com.prilerix.framework_common.bean.doctor;

import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientBean;

public class CommentModel {

    private ChatBean chat;
    private String content;
    private String huid;
    private PatientBean patient;
    private String create_time;
    private DoctorBean doctor;
    private String reply;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for
     * numbers, a Boolean, a map or list for nested values, or null. Callers must check the type
     * before using it.
     */
    private Object reply_time;
    /**
     * rank is a double, so it can hold fractional ratings, while subranks is an int.
     */
    private double rank;
    private int subranks;

    public ChatBean getChat() {
        return chat;
    }

    public void setChat(ChatBean chat) {
        this.chat = chat;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHuid() {
        return huid;
    }

    public void setHuid(String huid) {
        this.huid = huid;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public Object getReply_time() {
        return reply_time;
    }

    public void setReply_time(Object reply_time) {
        this.reply_time = reply_time;
    }

    public double getRank() {
        return rank;
    }

    public void setRank(double rank) {
        this.rank = rank;
    }

    public int getSubranks() {
        return subranks;
    }

    public void setSubranks(int subranks) {
        this.subranks = subranks;
    }

    /**
     * A nested static class, so it can be created and deserialized without an enclosing
     * CommentModel. It holds only the subject, creation time and huid of the related chat.
     */
    public static class ChatBean {

        private String subject;
        private String create_time;
        private String huid;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHuid() {
            return huid;
        }

        public void setHuid(String huid) {
            this.huid = huid;
        }
    }


}
