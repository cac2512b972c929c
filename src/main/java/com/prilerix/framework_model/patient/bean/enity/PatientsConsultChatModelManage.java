/*
 * Derives status labels and checks for a consultation chat from the chat status of the wrapped
 * model's last flow. It follows the same rules as ConsultsModelManage but also handles DROPPED and
 * EXHAUSTED. It offers two bar messages that differ only for EXHAUSTED. Each method reads and
 * parses the status again, so results track the model as it changes.
 */
package com.prilerix.framework_model.patient.bean.enity;

import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_model.patient.ChatStatusEnum;

public class PatientsConsultChatModelManage {
    private PatientsConsultChatModel model;

    public PatientsConsultChatModelManage(PatientsConsultChatModel model) {
        this.model = model;
    }

    /**
     * DROPPED has no case of its own here, so it falls to default and, being in isChatCompleted,
     * is labelled completed rather than cancelled; EXHAUSTED is labelled completed the same way.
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
     * EXHAUSTED shares the FINISHED message here, whereas getTimeLeftBarTextContent gives it a
     * separate one; unlisted states such as PAID, ONGOING, CLOSED and INVALID return an empty
     * string.
     */
    public String getPatientTimeLeftBarTextContent() {
        ChatStatusEnum state = getStatusEnum();
        switch (state) {
            case RECALLED:
                return "本次对话已撤回";
            case REJECTED:
                return "本次对话已拒绝";
            case FINISHED:
            case EXHAUSTED:
                return "本次对话已完成";
            case TERMINATED:
                return "本次对话已超时关闭";
            case SENT:
                return "本次对话尚未开始";
            case CANCELED:
            case DROPPED:
                return "本次对话已取消";
        }
        return "";
    }

    /**
     * The status comes through getLast_flow(), so a null last flow or a null status throws
     * NullPointerException, which is not caught; a name matching no constant exactly, case
     * included, is printed and mapped to INVALID.
     */
    public ChatStatusEnum getStatusEnum() {
        try {
            return ChatStatusEnum.valueOf(model.getLast_flow().getChat_status());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return ChatStatusEnum.INVALID;
    }

    /**
     * Same mapping as getPatientTimeLeftBarTextContent except for EXHAUSTED, which gets its own
     * message instead of the plain completed one.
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
                return "本次对话尚未开始";
            case CANCELED:
            case DROPPED:
                return "本次对话已取消";
            case EXHAUSTED:
                return "本次对话已完成，可以向患者追加回复";
        }
        return "";
    }

    /**
     * DROPPED is not counted as a cancelled order, although both bar messages give it the
     * cancelled text.
     */
    public boolean isCancelOrder() {
        return (getStatusEnum() == ChatStatusEnum.CANCELED || getStatusEnum() == ChatStatusEnum.RECALLED || getStatusEnum() == ChatStatusEnum.REJECTED);
    }

    /**
     * Adds DROPPED and EXHAUSTED to the completed set of ConsultsModelManage; INVALID again counts
     * as completed.
     */
    public boolean isChatCompleted() {
        return (getStatusEnum() == ChatStatusEnum.FINISHED
                || getStatusEnum() == ChatStatusEnum.CLOSED
                || getStatusEnum() == ChatStatusEnum.DROPPED
                || getStatusEnum() == ChatStatusEnum.TERMINATED
                || getStatusEnum() == ChatStatusEnum.EXHAUSTED
                || getStatusEnum() == ChatStatusEnum.INVALID);
    }

    /**
     * Neither DROPPED nor EXHAUSTED counts as paid here, and neither do CLOSED and INVALID.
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
     * Includes DROPPED but not EXHAUSTED, so an exhausted chat counts as completed yet not as
     * completed history.
     */
    public boolean isCompletedHistory() {
        return (getStatusEnum() == ChatStatusEnum.FINISHED
                || getStatusEnum() == ChatStatusEnum.CLOSED
                || getStatusEnum() == ChatStatusEnum.CANCELED
                || getStatusEnum() == ChatStatusEnum.RECALLED
                || getStatusEnum() == ChatStatusEnum.REJECTED
                || getStatusEnum() == ChatStatusEnum.DROPPED
                || getStatusEnum() == ChatStatusEnum.TERMINATED
                || getStatusEnum() == ChatStatusEnum.INVALID);
    }

    public boolean isOnExhaustedStep() {
        return getStatusEnum() == ChatStatusEnum.EXHAUSTED;
    }

    public boolean isOnOngoingStep() {
        return getStatusEnum() == ChatStatusEnum.ONGOING;
    }

    public boolean isOnPaidStep() {
        return getStatusEnum() == ChatStatusEnum.PAID;
    }

    public boolean isOnSentStep() {
        return getStatusEnum() == ChatStatusEnum.SENT;
    }

    public boolean isTeamChat() {
        return model.getTeam() != null;
    }

    public boolean shouldShowComment() {
        return (getStatusEnum() == ChatStatusEnum.ONGOING
                || getStatusEnum() == ChatStatusEnum.FINISHED);
    }

    public boolean shouldShowOnList() {
        ChatStatusEnum state = getStatusEnum();
        return state == ChatStatusEnum.FINISHED || state == ChatStatusEnum.ONGOING ||
                state == ChatStatusEnum.SENT;
    }
}
