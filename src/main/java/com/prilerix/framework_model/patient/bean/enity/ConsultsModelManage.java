/*
 * Wraps one ConsultsModel and derives status labels and checks from its chat status. Every method
 * but isTeamChat parses chat_status afresh through getStatusEnum, so results follow later changes
 * to the wrapped model.
 */
package com.prilerix.framework_model.patient.bean.enity;

import com.prilerix.framework_model.patient.ChatStatusEnum;

public class ConsultsModelManage {
    private ConsultsModel mModel;

    public ConsultsModelManage(ConsultsModel model) {
        mModel = model;
    }

    /**
     * Cancellation states get fixed labels, with RECALLED and REJECTED sharing one; any other
     * state is labelled by isChatCompleted, so a status that parsed to INVALID reads as completed.
     */
    public String getCurrentStateText() {
        ChatStatusEnum state = getStatusEnum();
        switch (state) {
            case RECALLED:
            case REJECTED:
                return "已撤回";
            case CANCELED:
                return "已取消";
            default:
                return isChatCompleted() ? "已完成" : "未完成";
        }
    }

    /**
     * valueOf needs an exact, case-sensitive constant name: "finished" throws
     * IllegalArgumentException, is printed, and yields INVALID. A null status throws
     * NullPointerException, which is not caught here.
     */
    public ChatStatusEnum getStatusEnum() {
        try {
            return ChatStatusEnum.valueOf(mModel.getChat_status());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return ChatStatusEnum.INVALID;
    }

    /**
     * States without a case, such as PAID, ONGOING, CLOSED and INVALID, leave the switch and get
     * an empty string.
     */
    public String getTimeLeftBarTextContent() {

        ChatStatusEnum state = getStatusEnum();
        switch (state) {
            case RECALLED:
                return "本次对话已撤回";
            case REJECTED:
                return "本次对话已拒绝";
            case FINISHED:
                return "本次对话已完成";
            case TERMINATED:
                return "本次对话已超时关闭";
            case SENT:
                return "本次对话对话尚未开始";
            case CANCELED:
                return "本次对话已取消";
        }
        return "";
    }

    /**
     * Each comparison parses the status again, so an unparseable one is printed up to three times.
     */
    public boolean isCancelOrder() {
        return (getStatusEnum() == ChatStatusEnum.CANCELED || getStatusEnum() == ChatStatusEnum.RECALLED || getStatusEnum() == ChatStatusEnum.REJECTED);
    }

    /**
     * INVALID counts as completed, so a status that failed to parse is treated as ended.
     */
    public boolean isChatCompleted() {
        return (getStatusEnum() == ChatStatusEnum.FINISHED
                || getStatusEnum() == ChatStatusEnum.CLOSED
                || getStatusEnum() == ChatStatusEnum.TERMINATED
                || getStatusEnum() == ChatStatusEnum.INVALID);
    }

    /**
     * Of the states this class compares, only CLOSED and INVALID are left out.
     */
    public boolean isChatHasPaid() {
        ChatStatusEnum state = getStatusEnum();
        return state == ChatStatusEnum.PAID || state == ChatStatusEnum.SENT
                || state == ChatStatusEnum.ONGOING || state == ChatStatusEnum.FINISHED
                || state == ChatStatusEnum.CANCELED || state == ChatStatusEnum.RECALLED
                || state == ChatStatusEnum.TERMINATED || state == ChatStatusEnum.REJECTED;
    }

    public boolean isChatStarted() {
        ChatStatusEnum state = getStatusEnum();
        return state == ChatStatusEnum.SENT || state == ChatStatusEnum.ONGOING;
    }

    /**
     * Exactly the union of isChatCompleted's states and isCancelOrder's three cancellation states.
     */
    public boolean isCompletedHistory() {
        return (getStatusEnum() == ChatStatusEnum.FINISHED
                || getStatusEnum() == ChatStatusEnum.CLOSED
                || getStatusEnum() == ChatStatusEnum.CANCELED
                || getStatusEnum() == ChatStatusEnum.RECALLED
                || getStatusEnum() == ChatStatusEnum.REJECTED
                || getStatusEnum() == ChatStatusEnum.TERMINATED
                || getStatusEnum() == ChatStatusEnum.INVALID);
    }

    public boolean isOnPaidStep() {
        return getStatusEnum() == ChatStatusEnum.PAID;
    }

    public boolean isOnSentStep() {
        return getStatusEnum() == ChatStatusEnum.SENT;
    }

    public boolean isTeamChat() {
        return mModel.getTeam() != null;
    }

    public boolean shouldShowComment() {
        return (getStatusEnum() == ChatStatusEnum.ONGOING
                || getStatusEnum() == ChatStatusEnum.FINISHED);
    }

    /**
     * Adds SENT to the two states of shouldShowComment.
     */
    public boolean shouldShowOnList() {
        ChatStatusEnum state = getStatusEnum();
        return state == ChatStatusEnum.FINISHED || state == ChatStatusEnum.ONGOING ||
                state == ChatStatusEnum.SENT;
    }
}
