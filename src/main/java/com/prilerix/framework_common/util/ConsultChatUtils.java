/*
 * Saves a consult chat together with the beans nested in it, and rebuilds that nesting when chats
 * are read back. saveConsultChat walks the object graph child-first: it copies each child's huid
 * into the parent's id fields or the child's parent key, then hands every bean with its huid to
 * DbHelper.syncUpdateByHuid, saving the chat itself last. loadConsultChats reverses this: after a
 * DbHelper.findByField query, it copies each stored relation back into the plain fields that the
 * rest of the app reads.
 */
package com.prilerix.framework_common.util;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.chat.message.ChatExtBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.chat.message.ChatSizeBean;
import com.prilerix.framework_common.bean.chat.message.ParsedDataBean;
import com.prilerix.framework_common.bean.common.DoctorBean;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.bean.common.TeamBean;
import com.prilerix.framework_common.db.DbHelper;

import java.util.List;

public class ConsultChatUtils {

    /**
     * Each branch is skipped when its bean is null, so a partly filled chat saves only what it
     * carries. chatModel itself must not be null.
     */
    public static void saveConsultChat(PatientsConsultChatModel chatModel) {

        if (chatModel.getPatient() != null) {
            // The patient, doctor and team ids are copied onto the chat before the final save at
            // the end, so the chat saved there carries them.
            chatModel.setPatient_id(chatModel.getPatient().getHuid());
            DbHelper.syncUpdateByHuid(chatModel.getPatient(), chatModel.getPatient().getHuid());
        }

        if (chatModel.getDoctor() != null) {
            chatModel.setDoctor_id(chatModel.getDoctor().getHuid());
            DbHelper.syncUpdateByHuid(chatModel.getDoctor(), chatModel.getDoctor().getHuid());
        }

        if (chatModel.getLast_flow() != null) {
            // The order is saved before its flow. The same child-before-parent order holds for the
            // visit block and the team block below.
            if (chatModel.getLast_flow().getOrder() != null) {
                DbHelper.syncUpdateByHuid(chatModel.getLast_flow().getOrder(), chatModel.getLast_flow().getOrder().getHuid());
            }
            // The flow itself is saved after its order, whether or not an order exists.
            DbHelper.syncUpdateByHuid(chatModel.getLast_flow(), chatModel.getLast_flow().getHuid());
        }

        if(chatModel.getGuider() != null) {
            DbHelper.syncUpdateByHuid(chatModel.getGuider(), chatModel.getGuider().getHuid());
        }

        if (chatModel.getVisit() != null) {
            if (chatModel.getVisit().getOrder() != null) {
                DbHelper.syncUpdateByHuid(chatModel.getVisit().getOrder(), chatModel.getVisit().getOrder().getHuid());
            }
            if (chatModel.getVisit().getUser() != null) {
                DbHelper.syncUpdateByHuid(chatModel.getVisit().getUser(), chatModel.getVisit().getUser().getHuid());
            }

            DbHelper.syncUpdateByHuid(chatModel.getVisit(), chatModel.getVisit().getHuid());
        }


        // Team members are linked through parenthuid, set to the team's huid, rather than through
        // ids on the team. Leader, admin, each listed doctor and watch are all saved before the
        // team.
        TeamBean tTeamBean = chatModel.getTeam();

        if (tTeamBean != null) {
            chatModel.setTeam_id(chatModel.getTeam().getHuid());

            DoctorBean tLeader = tTeamBean.getLeader();
            if (tLeader != null) {
                tLeader.setParenthuid(tTeamBean.getHuid());
                DbHelper.syncUpdateByHuid(tLeader, tLeader.getHuid());
            }

            DoctorBean tAdmin = tTeamBean.getAdmin();
            if (tAdmin != null) {
                tAdmin.setParenthuid(tTeamBean.getHuid());
                DbHelper.syncUpdateByHuid(tAdmin, tAdmin.getHuid());
            }

            List<DoctorBean> tDoctorBeanList = tTeamBean.getDoctors();
            // A null or empty doctors list skips the loop, and the team is still saved.
            if (tDoctorBeanList != null && !tDoctorBeanList.isEmpty()) {
                for (DoctorBean tDoctorBean : tDoctorBeanList) {
                    tDoctorBean.setParenthuid(tTeamBean.getHuid());
                    DbHelper.syncUpdateByHuid(tDoctorBean, tDoctorBean.getHuid());
                }
            }

            DoctorBean tWatch = tTeamBean.getWatch();
            if (tWatch != null) {
                tWatch.setParenthuid(tTeamBean.getHuid());
                DbHelper.syncUpdateByHuid(tWatch, tWatch.getHuid());
            }

            DbHelper.syncUpdateByHuid(tTeamBean, tTeamBean.getHuid());
        }

        ChatItemModel tItemModel = chatModel.getLast_msg();
        if (tItemModel != null) {

            // A last message without its own huid takes the chat's huid. Its parsed data, ext and
            // size then take the message's huid, so all four beans end up saved under the same
            // huid.
            if (TextUtils.isEmpty(tItemModel.getHuid())) {
                tItemModel.setHuid(chatModel.getHuid());
            }

            ParsedDataBean tParsedDataBean = tItemModel.getParsed_data();
            if (tParsedDataBean != null) {
                tParsedDataBean.setHuid(tItemModel.getHuid());

                ChatExtBean tChatExtBean = tParsedDataBean.getExt();
                if (tChatExtBean != null) {
                    tChatExtBean.setHuid(tItemModel.getHuid());

                    ChatSizeBean tSizeBean = tChatExtBean.getSize();
                    if (tSizeBean != null) {
                        tSizeBean.setHuid(tItemModel.getHuid());
                        // Saving runs innermost first: size, then ext, then parsed data, then the
                        // message's user, and finally the message.
                        DbHelper.syncUpdateByHuid(tSizeBean, tSizeBean.getHuid());
                    }

                    DbHelper.syncUpdateByHuid(tChatExtBean, tChatExtBean.getHuid());
                }

                DbHelper.syncUpdateByHuid(tParsedDataBean, tParsedDataBean.getHuid());
            }

            if (tItemModel.getUser() != null) {
                DbHelper.syncUpdateByHuid(tItemModel.getUser(), tItemModel.getUser().getHuid());
            }

            DbHelper.syncUpdateByHuid(tItemModel, tItemModel.getHuid());
        }


        // The chat is saved last, after all the id, huid and parenthuid fields above have been set
        // on it and its children.
        DbHelper.syncUpdateByHuid(chatModel, chatModel.getHuid());
    }


    /**
     * Returns whatever findByField gives for this field name and value. A null or empty list is
     * returned untouched.
     */
    public static List<PatientsConsultChatModel> loadConsultChats(String tFieldName, String tFieldValue) {

        List<PatientsConsultChatModel> tPatientsConsultChatModelList = DbHelper.findByField(PatientsConsultChatModel.class, tFieldName, tFieldValue);

        if (tPatientsConsultChatModelList != null && tPatientsConsultChatModelList.size() > 0) {
            for (PatientsConsultChatModel tPatientsConsultChatModel : tPatientsConsultChatModelList) {
                // Each relation field is filled from its matching stored getter, parent before
                // child. The visit and last flow must be set before their order and user can be
                // restored on them, and last_msg must be set before its user and parsed data.
                tPatientsConsultChatModel.setPatient(tPatientsConsultChatModel.getPatientBean());
                tPatientsConsultChatModel.setDoctor(tPatientsConsultChatModel.getDoctorBean());
                tPatientsConsultChatModel.setLast_flow(tPatientsConsultChatModel.getChatFlowModel());
                tPatientsConsultChatModel.setGuider(tPatientsConsultChatModel.getGuiderBeanDB());
                tPatientsConsultChatModel.setVisit(tPatientsConsultChatModel.getVisitModelDB());

                if (tPatientsConsultChatModel.getVisit() != null) {
                    tPatientsConsultChatModel.getVisit().setOrder(tPatientsConsultChatModel.getVisit().getOrderBeanDB());
                    tPatientsConsultChatModel.getVisit().setUser(tPatientsConsultChatModel.getVisit().getUserBeanDB());
                }

                if (tPatientsConsultChatModel.getLast_flow() != null) {
                    tPatientsConsultChatModel.getLast_flow().setOrder(tPatientsConsultChatModel.getLast_flow().getOrderBean());
                }

                tPatientsConsultChatModel.setLast_msg(tPatientsConsultChatModel.getChatItemModel());
                if (tPatientsConsultChatModel.getLast_msg() != null) {
                    tPatientsConsultChatModel.getLast_msg().setUser(tPatientsConsultChatModel.getLast_msg().getChatUserBean());
                    tPatientsConsultChatModel.getLast_msg().setParsed_data(tPatientsConsultChatModel.getLast_msg().getParsedDataBean());

                    if (tPatientsConsultChatModel.getLast_msg().getParsed_data() != null) {
                        // Ext is restored only when parsed data exists, and size only when ext
                        // exists, following the same nesting that saveConsultChat walks.
                        tPatientsConsultChatModel.getLast_msg().getParsed_data().setExt(tPatientsConsultChatModel.getLast_msg().getParsed_data().getChatExtBean());

                        if(tPatientsConsultChatModel.getLast_msg().getParsed_data().getExt() != null){
                            tPatientsConsultChatModel.getLast_msg().getParsed_data().getExt().setSize(tPatientsConsultChatModel.getLast_msg().getParsed_data().getExt().getChatSizeBean());
                        }
                    }
                }

                tPatientsConsultChatModel.setTeam(tPatientsConsultChatModel.getTeamBean());
                if (tPatientsConsultChatModel.getTeam() != null) {
                    tPatientsConsultChatModel.getTeam().setLeader(tPatientsConsultChatModel.getTeam().getLeaderBean());
                    tPatientsConsultChatModel.getTeam().setAdmin(tPatientsConsultChatModel.getTeam().getAdminBean());
                    tPatientsConsultChatModel.getTeam().setWatch(tPatientsConsultChatModel.getTeam().getWatchBean());
                }

                tPatientsConsultChatModel.setEcg(tPatientsConsultChatModel.getEcgDB());
            }
        }

        return tPatientsConsultChatModelList;
    }
}
