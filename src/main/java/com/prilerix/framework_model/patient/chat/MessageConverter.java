/*
 * Converts chat messages between the Hyphenate EMMessage type, the stored MessageLocalModel,
 * server history items (ChatItemModel) and outgoing post beans. fromEMMessage reads ext attributes
 * and then the typed body into a local model. toEMMessage goes the other way: it picks a
 * type-specific builder, then rewrites direction, addresses, chat type, ext attributes, status,
 * time and id. The fromPost* methods build sender-side models and share applyChatCategory, and
 * cacheMessage(s) run fromEMMessage and persist the result through DbHelper. All methods are
 * static and keep no state, and chatType 2 selects group handling throughout.
 */
package com.prilerix.framework_model.patient.chat;

import android.text.TextUtils;
import android.util.Log;

import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.PostActionBean;
import com.prilerix.framework_common.bean.chat.PostMsgBean;
import com.prilerix.framework_common.bean.chat.PostTxtMsgBean;
import com.prilerix.framework_common.bean.chat.message.ChatExtBean;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.bean.chat.message.ChatUserBean;
import com.prilerix.framework_common.bean.chat.message.ParsedDataBean;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.AgeGenderUtils;
import com.prilerix.framework_common.util.StoragePaths;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds only static conversion helpers; nothing is instantiated or shared between calls.
 */
public class MessageConverter {

    /**
     * Copies each known ext key into a new model, using "" for a missing key so later
     * TextUtils.equals checks on type or act never see null. The casts assume String values,
     * except direction, which is stringified, and timestamp, which must be a Long; a value of
     * another type throws ClassCastException. Note the key remapping: "mSenderHuid" becomes
     * user_id, "huid" becomes msg_huid and "msg" becomes ecgMsg, not msg.
     */
    public static MessageLocalModel fromEMMessage(EMMessage emMessage) {
        MessageLocalModel local = new MessageLocalModel();

        Map<String, Object> ext = emMessage.ext();

        local.setChat_id((String) (ext.get("chat_id") == null ? "" : ext.get("chat_id")));
        local.setGid((String) (ext.get("gid") == null ? "" : ext.get("gid")));
        local.setTeam_id((String) (ext.get("team_id") == null ? "" : ext.get("team_id")));
        local.setUser_id((String) (ext.get("mSenderHuid") == null ? "" : ext.get("mSenderHuid")));
        local.setUser_name((String) (ext.get("name") == null ? "" : ext.get("name")));
        local.setFirst((String) (ext.get("first") == null ? "" : ext.get("first")));
        // Concatenation accepts any value type, so a stored number such as 1 becomes "1" instead
        // of failing a String cast.
        local.setDirection(ext.get("direction") == null ? "" : ext.get("direction") + "");
        local.setType((String) (ext.get("type") == null ? "" : ext.get("type")));
        local.setCtype((String) (ext.get("ctype") == null ? "" : ext.get("ctype")));
        local.setChuid((String) (ext.get("chuid") == null ? "" : ext.get("chuid")));
        local.setAct((String) (ext.get("act") == null ? "" : ext.get("act")));
        local.setAllergy((String) (ext.get("allergy") == null ? "" : ext.get("allergy")));
        local.setMedicine((String) (ext.get("medicine") == null ? "" : ext.get("medicine")));
        local.setDuration((String) (ext.get("duration") == null ? "" : ext.get("duration")));
        local.setTreatment((String) (ext.get("treatment") == null ? "" : ext.get("treatment")));
        local.setSubject((String) (ext.get("subject") == null ? "" : ext.get("subject")));
        local.setPatient_id((String) (ext.get("patient_id") == null ? "" : ext.get("patient_id")));
        local.setBmi((String) (ext.get("bmi") == null ? "" : ext.get("bmi")));
        local.setAge((String) (ext.get("age") == null ? "" : ext.get("age")));
        // user_sex is the default, and "sex" wins only when non-empty: user_sex "M" with sex ""
        // keeps "M", while sex "F" replaces it.
        local.setSex((String) (ext.get("user_sex") == null ? "" : ext.get("user_sex")));
        if (ext.get("sex") != null)
            if (!TextUtils.isEmpty((String) ext.get("sex")))
                local.setSex((String) ext.get("sex"));

        local.setImage((String) (ext.get("image") == null ? "" : ext.get("image")));
        local.setUrlType((String) (ext.get("urlType") == null ? "" : ext.get("urlType")));
        local.setUrl((String) (ext.get("url") == null ? "" : ext.get("url")));
        local.setToken((String) (ext.get("token") == null ? "" : ext.get("token")));
        local.setLocalPath((String) (ext.get("localPath") == null ? "" : ext.get("localPath")));
        local.setSuffix((String) (ext.get("suffix") == null ? "" : ext.get("suffix")));
        // A timestamp stored as an Integer instead of a Long would throw here; a missing one
        // yields 0, which is patched below.
        local.setTimestamp(ext.get("timestamp") == null ? 0L : (Long) ext.get("timestamp"));
        local.setEcgMsg((String) (ext.get("msg") == null ? "" : ext.get("msg")));
        local.setEcg_help((String) (ext.get("ecg_help") == null ? "" : ext.get("ecg_help")));
        local.setEcg_result((String) (ext.get("ecg_result") == null ? "" : ext.get("ecg_result")));
        local.setMeasure_time((String) (ext.get("measure_time") == null ? "" : ext.get("measure_time")));
        local.setLength((String) (ext.get("length") == null ? "" : ext.get("length")));
        local.setAddress((String) (ext.get("address") == null ? "" : ext.get("address")));
        local.setHosp_name((String) (ext.get("hosp_name") == null ? "" : ext.get("hosp_name")));
        local.setDept_name((String) (ext.get("dept_name") == null ? "" : ext.get("dept_name")));
        local.setExpert_name((String) (ext.get("expert_name") == null ? "" : ext.get("expert_name")));
        local.setExpect_date((String) (ext.get("expect_date") == null ? "" : ext.get("expect_date")));
        local.setVisit_huid((String) (ext.get("visit_huid") == null ? "" : ext.get("visit_huid")));
        local.setDoctor_id((String) (ext.get("doctor_id") == null ? "" : ext.get("doctor_id")));
        local.setMsg_huid((String) (ext.get("huid") == null ? "" : ext.get("huid")));
        // The model keeps a read flag, the inverse of the SDK's unread flag.
        local.setMessageRead(!emMessage.isUnread());
        local.setMsgTime(emMessage.getMsgTime());
        // Sender is true only for SEND; every other direction counts as received.
        local.setSender(emMessage.direct() == EMMessage.Direct.SEND);

        local.setMsgId(emMessage.getMsgId() == null ? "" : emMessage.getMsgId());
        local.setFrom(emMessage.getFrom() == null ? "" : emMessage.getFrom());
        local.setTo(emMessage.getTo() == null ? "" : emMessage.getTo());
        local.setMessageStatus(statusToString(emMessage.status()));
        // Must run after setType, because applyMessageBody branches on the model's type string
        // rather than on the SDK body type.
        applyMessageBody(emMessage, local);
        // When ext had no timestamp, the SDK message time fills it, so sorting by timestamp still
        // has a value.
        if (local.getTimestamp() == 0)
            local.setTimestamp(emMessage.getMsgTime());

        return local;
    }

    /**
     * Sends a text message whose body is a fixed placeholder; the real ECG content travels only in
     * the "msg" attribute, which is omitted when the model's msg is empty. toEMMessage later
     * rewrites "type" with the model's type.
     */
    private static EMMessage createEcgMessage(MessageLocalModel local, String to) {
        String msg = "ecggg";
        EMMessage body = EMMessage.createTxtSendMessage(msg, to);
        body.setAttribute("type", "ecg");
        String ecgMsg = local.getMsg();
        Log.e("test", "ecgmsg:" + ecgMsg);
        if (!TextUtils.isEmpty(ecgMsg))
            body.setAttribute("msg", ecgMsg);

        return body;
    }

    /**
     * Body text is the model's msg, or "txt_null" when that is empty, the same placeholder
     * fromChatItem uses for empty history text. act is copied unchecked, and msg is also set as an
     * attribute when present.
     */
    private static EMMessage createHintMessage(MessageLocalModel local, String to) {
        String msg = "txt_null";
        String msg_pro = local.getMsg();
        if (!TextUtils.isEmpty(msg_pro)) msg = msg_pro;

        EMMessage body = EMMessage.createTxtSendMessage(msg, to);
        body.setAttribute("type", "hint");
        body.setAttribute("act", local.getAct());
        String ecgMsg = local.getMsg();
        Log.e("test", "ecgmsg:" + ecgMsg);
        if (!TextUtils.isEmpty(ecgMsg))
            body.setAttribute("msg", ecgMsg);

        return body;
    }

    /**
     * Resolves the image file in order: the model's own local path if it exists, then the fixed
     * StoragePaths location built from msg_huid and suffix. If neither file exists, a text message
     * "image_download_fail" is returned instead, carrying img attributes and server URLs so the
     * receiver can still fetch the picture.
     */
    private static EMMessage createImageMessage(MessageLocalModel m, String to) {
        String path_new = m.getFileLocalPath();

        if (TextUtils.isEmpty(path_new) || !new File(path_new).exists()) {
            //本地路径为空或者文件不存在
            //取本地固定路径
            path_new = StoragePaths.getImagePath(m.getMsg_huid(), m.getSuffix());
            if (!new File(path_new).exists()) {
                //固定路径文件不存在，发送错误图片
                EMMessage body = EMMessage.createTxtSendMessage("image_download_fail", to);
                // A null builder result makes the caller drop this model; toEMMessages skips
                // nulls.
                if (body == null)
                    return null;

                body.setAttribute("type", "img");
                body.setAttribute("image", "image");
                body.setAttribute("urlType", "serve");

                // The path is chuid, then msg_huid joined with suffix: chuid "c1", huid "m9",
                // suffix ".jpg" gives ".../chat/c1/m9.jpg".
                String urlLocal = "http://chat-files.example/chat/" + m.getChuid()
                        + "/" + m.getMsg_huid() + m.getSuffix();
                body.setAttribute("url", urlLocal);

                // Same URL with an image-processing query appended, used as the thumbnail address.
                String urlThumb = "http://chat-files.example/chat/" + m.getChuid()
                        + "/" + m.getMsg_huid() + m.getSuffix() + "?x-oss-process=style/thumbnail";
                body.setAttribute("url_thumb", urlThumb);

                return body;
            }
        }

        EMMessage body_new;
        Log.e("test", "path:" + path_new + "..." + new File(path_new).exists());
        // Reached only when path_new names an existing file, either the original path or the fixed
        // one.
        body_new = EMMessage.createImageSendMessage(path_new, false, to);
        if (body_new == null) {

            Log.e("test", "null:");
            return null;
        }

        return body_new;

    }


    /**
     * For "txt" and "ecg" the body is cast to a text body without checking the SDK type, so a
     * differently typed body under those type strings throws ClassCastException. "img" and "audio"
     * check the SDK type before casting and otherwise leave the file fields unset, and any other
     * type copies nothing from the body.
     */
    private static void applyMessageBody(EMMessage emMessage, MessageLocalModel local) {
        if (TextUtils.equals(local.getType(), "txt") || TextUtils.equals(local.getType(), "ecg")) {
            local.setMsg(((EMTextMessageBody) emMessage.getBody()).getMessage());
        } else if (TextUtils.equals(local.getType(), "img")) {
            if (emMessage.getType() == EMMessage.Type.IMAGE) {
                EMImageMessageBody body = (EMImageMessageBody) emMessage.getBody();
                local.setFileLocalPath(body.getLocalUrl());
                local.setThumbnailFileLocalPath(body.thumbnailLocalPath());
                local.setFileURLPath(body.getRemoteUrl());
            }
        } else if (TextUtils.equals(local.getType(), "audio")) {
            if (emMessage.getType() == EMMessage.Type.VOICE) {
                EMVoiceMessageBody body = (EMVoiceMessageBody) emMessage.getBody();
                // The voice length is kept twice: as the int media duration and as a string, e.g.
                // 7 becomes "7", which createVoiceMessage parses back.
                local.setMediaDuration(body.getLength());
                local.setFileLocalPath(body.getLocalUrl());
                local.setFileURLPath(body.getRemoteUrl());
                local.setLength(body.getLength() + "");
            }
        }
    }

    /**
     * Inverse of toEMStatus for the four known states; null or any other status maps to "success",
     * so a round trip keeps those four exactly.
     */
    private static String statusToString(EMMessage.Status status) {
        if (status == EMMessage.Status.CREATE) {
            return "create";
        }
        if (status == EMMessage.Status.SUCCESS) {
            return "success";
        }
        if (status == EMMessage.Status.FAIL) {
            return "fail";
        }
        if (status == EMMessage.Status.INPROGRESS) {
            return "inprogress";
        }
        return "success";
    }

    /**
     * Produces one model per item in the same order, with no filtering.
     */
    public static List<MessageLocalModel> fromChatItems(List<ChatItemModel> items,
                                                        String loginHuid, int chatType, String otherHuid) {
        List<MessageLocalModel> result = new ArrayList<>();

        for (ChatItemModel item : items) {
            MessageLocalModel local = fromChatItem(item, loginHuid, chatType, otherHuid);
            result.add(local);
        }

        return result;
    }

    /**
     * Builds a model from a server history item. Both timestamp and msgTime come from the item's
     * timestamp, and sender, from and to are set only when the item has a user. loginHuid must be
     * non-null, since equalsIgnoreCase is called on it.
     */
    public static MessageLocalModel fromChatItem(ChatItemModel item, String loginHuid,
                                                 int chatType, String otherHuid) {
        MessageLocalModel model = new MessageLocalModel();

        model.setMsg_huid(item.getHuid());
        model.setMtype(item.getMtype());
        model.setTimestamp(item.getTimestamp());
        model.setMsgTime(item.getTimestamp());

        ChatUserBean user = item.getUser();
        if (user != null) {
            model.setUser_id(user.getHuid());
            model.setUser_name(user.getName());
            // Age comes from the birthday first; a non-empty age in the parsed ext replaces it
            // further down.
            model.setAge(AgeGenderUtils.getAgeFromBirthday(user.getBirthday()));
            model.setSex(user.getSex());
            // Concatenation turns a null image into the text "null" rather than null.
            model.setImage(user.getImage() + "");

            // In a group the author's huid becomes from and the group (otherHuid) stays the target
            // either way; in a single chat an incoming message runs from otherHuid to loginHuid.
            if (chatType == 2) {
                //群聊
                if (loginHuid.equalsIgnoreCase(user.getHuid())) {
                    //我发的消息
                    model.setSender(true);
                    model.setFrom(loginHuid);
                    model.setTo(otherHuid);
                } else {
                    //别人发的消息
                    model.setSender(false);
                    model.setFrom(user.getHuid());
                    model.setTo(otherHuid);
                }
            } else {
                //单聊
                if (loginHuid.equalsIgnoreCase(user.getHuid())) {
                    //我发的消息
                    model.setSender(true);
                    model.setFrom(loginHuid);
                    model.setTo(otherHuid);
                } else {
                    //对方发的消息
                    model.setSender(false);
                    model.setFrom(otherHuid);
                    model.setTo(loginHuid);
                }
            }
        }

        // Without parsed data, only the id, mtype, times and user fields are set, and type stays
        // unset, so toEMMessage then falls back to mtype.
        ParsedDataBean pDataBean = item.getParsed_data();
        if (pDataBean != null) {
            ChatExtBean extBean = pDataBean.getExt();
            if (extBean != null) {
                model.setChuid(extBean.getChuid());       //聊天id
                model.setCtype(extBean.getCtype());     //聊天类型
                model.setType(extBean.getType());           //消息类型
                model.setAct(extBean.getAct());             //消息行为
                model.setSubject(extBean.getSubject());             //病情描述
                model.setTreatment(extBean.getTreatment());             //特殊治疗
                model.setAllergy(extBean.getAllergy());             //过敏史
                model.setMedicine(extBean.getMedicine());             //用药
                model.setDuration(extBean.getDuration());             //病程
                model.setBmi(extBean.getBmi());
                if (!TextUtils.isEmpty(extBean.getAge()))
                    model.setAge(extBean.getAge());                 //年龄
                // Unlike age, sex from the ext replaces the user's value even when it is empty or
                // null.
                model.setSex(extBean.getSex());                 //性别
                model.setName(extBean.getName());                 //姓名
                model.setFileName(extBean.getFilename());     //文件名
                model.setFileLength(extBean.getFile_length());       //文件长度
                model.setLength(extBean.getLength());       //时长
                model.setSuffix(extBean.getSuffix());       //文件后缀

                model.setEcg_help(extBean.getEcg_help());       //心电图描述
                model.setEcg_result(extBean.getEcg_result());       //心电图测量结果
                model.setMeasure_time(extBean.getMeasure_time());       //测量时间

                model.setAddress(extBean.getAddress());       //导诊地址
                model.setHosp_name(extBean.getHosp_name());       //医院
                model.setDept_name(extBean.getDept_name());       //科室
                model.setExpert_name(extBean.getExpert_name());       //专家
                model.setExpect_date(extBean.getExpect_date());       //期望时间
                model.setVisit_huid(extBean.getVisit_huid()); //导诊huid
            }

            // Runs even when ext is missing; empty text becomes "txt_null" so the default text
            // branch of toEMMessage still has a body to send.
            model.setMsg(TextUtils.isEmpty(pDataBean.getMsg()) ? "txt_null" : pDataBean.getMsg());//文本消息
        }

        return model;
    }

    /**
     * Models that toEMMessage rejects are dropped, so the result can be shorter than the input
     * while keeping order.
     */
    public static List<EMMessage> toEMMessages(List<MessageLocalModel> locals, String to, int chatType) {
        List<EMMessage> emMessages = new ArrayList<>();

        for (MessageLocalModel m : locals) {
            EMMessage body = toEMMessage(m, to, chatType);
            if (body != null)
                emMessages.add(body);
        }

        return emMessages;
    }

    /**
     * Chooses a builder by type, falling back to mtype, which history items carry. It returns null
     * when both are empty, when a builder returns null, or when an unknown type has empty text.
     * The ext keys written afterwards mirror those fromEMMessage reads, so a model can be rebuilt
     * from the resulting message.
     */
    public static EMMessage toEMMessage(MessageLocalModel m, String to, int chatType) {
        EMMessage body = null;
        String mType = m.getType();
        boolean isSendMessage = m.isSender();

        Log.e("test", "ttt:" + mType);

        if (TextUtils.isEmpty(mType)) {
            mType = m.getMtype();
            if (TextUtils.isEmpty(mType))
                return null;
        }

        // mType is non-null here because the empty check above returned early.
        switch (mType) {
            case "img":
                body = createImageMessage(m, to);
                break;

            case "ecg":
                body = createEcgMessage(m, to);
                break;

            case "audio":
                body = createVoiceMessage(m, to);
                break;
            case "hint":
                body = createHintMessage(m, to);
                break;

            // Any unrecognized type, including "txt", is sent as plain text.
            default:
                //其他类型按文本消息发送
                if (!TextUtils.isEmpty(m.getMsg()))
                    body = EMMessage.createTxtSendMessage(m.getMsg(), to);
                break;
        }

        if (body == null)
            return null;

        // Overrides the SEND direction the builders create, so history loaded as received displays
        // as received.
        if (isSendMessage) {
            body.setDirection(EMMessage.Direct.SEND);
        } else {
            body.setDirection(EMMessage.Direct.RECEIVE);
        }

        // The model's own from and to replace the addresses given to the builder, so the to
        // argument affects only construction.
        body.setFrom(m.getFrom());
        body.setTo(m.getTo());

        // chatType 2 becomes a group chat tagged with team_id; every other value becomes a single
        // chat tagged with doctor_id.
        if (chatType == 2) {
            body.setChatType(EMMessage.ChatType.GroupChat);
            body.setAttribute("team_id", m.getTeam_id());
        } else {
            body.setChatType(EMMessage.ChatType.Chat);
            body.setAttribute("doctor_id", m.getDoctor_id());
        }

        // Defaults to the sender's display name; the first-message block below replaces it with
        // the patient name only when that name is non-empty.
        body.setAttribute("name", m.getUser_name());

        // Intake fields are attached only when act is exactly "first"; the "first" attribute then
        // holds "first", which fromEMMessage reads back into the first field.
        if (!TextUtils.isEmpty(m.getAct()) && TextUtils.equals(m.getAct(), "first")) {
            body.setAttribute("first", m.getAct());   //消息行为
            body.setAttribute("subject", m.getSubject());
            body.setAttribute("treatment", m.getTreatment());
            body.setAttribute("allergy", m.getAllergy());
            body.setAttribute("medicine", m.getMedicine());
            body.setAttribute("duration", m.getDuration());
            body.setAttribute("bmi", m.getBmi());
            body.setAttribute("age", m.getAge());     //病人年龄
            body.setAttribute("sex", m.getSex());       //病人性别
            if (!TextUtils.isEmpty(m.getName()))
                body.setAttribute("name", m.getName());       //病人姓名

            body.setAttribute("ecg_help", m.getEcg_help());       //心电图描述
            body.setAttribute("ecg_result", m.getEcg_result());       //心电图测量结果
            body.setAttribute("measure_time", m.getMeasure_time());       //测量时间

            body.setAttribute("address", m.getAddress());       //导诊地址
            body.setAttribute("hosp_name", m.getHosp_name());       //医院
            body.setAttribute("dept_name", m.getDept_name());       //科室
            body.setAttribute("expert_name", m.getExpert_name());       //专家
            body.setAttribute("expect_date", m.getExpect_date());       //期望时间
        }
        // Always the fixed literal, so a model read back from this message gets token "token".
        body.setAttribute("token", "token");
        body.setAttribute("mSenderHuid", m.getUser_id());

        // Passed as a number, matching the Long cast fromEMMessage applies when reading it back.
        body.setAttribute("timestamp", m.getTimestamp());

        body.setAttribute("patient_id", m.getPatient_id());
        body.setAttribute("chat_id", m.getChat_id());            //聊天id
        body.setAttribute("type", m.getType());           //消息类型
        body.setAttribute("direction", m.getDirection());
        body.setAttribute("suffix", m.getSuffix());       //文件后缀
        body.setAttribute("ctype", m.getCtype());     //聊天类型
        body.setAttribute("chuid", m.getChuid());       //聊天id
        body.setAttribute("visit_huid", m.getVisit_huid());       //导诊huid
        body.setAttribute("msg_huid", m.getMsg_huid());       //消息id
        body.setAttribute("file_length", m.getFileLength());       //文件长度
        body.setAttribute("act", m.getAct());             //消息行为
        body.setAttribute("length", m.getLength());       //时长

        // Status comes from the stored string, so a model built by fromPostMsg comes back as
        // CREATE.
        body.setStatus(toEMStatus(m));

        // Time and id are replaced only when the model has them, so a fresh model keeps the
        // SDK-generated values. A failure is only logged, and the message is still returned.
        try {
            if (m.getMsgTime() != 0)
                body.setMsgTime(m.getMsgTime());
            if (!TextUtils.isEmpty(m.getMsgId()))
                body.setMsgId(m.getMsgId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Null, empty or unrecognized status strings all map to SUCCESS.
     */
    private static EMMessage.Status toEMStatus(MessageLocalModel m) {
        String statusLocal = m.getMessageStatus();
        if (!TextUtils.isEmpty(statusLocal)) {
            switch (statusLocal) {
                case "success":
                    return EMMessage.Status.SUCCESS;

                case "fail":
                    return EMMessage.Status.FAIL;

                case "create":
                    return EMMessage.Status.CREATE;

                case "inprogress":
                    return EMMessage.Status.INPROGRESS;
            }
        }
        return EMMessage.Status.SUCCESS;
    }

    /**
     * Resolves the voice file like createImageMessage does: the model's path first, then the fixed
     * StoragePaths location. The duration is parsed from the model's length string.
     */
    private static EMMessage createVoiceMessage(MessageLocalModel m, String to) {
        String path_new = m.getFileLocalPath();
        m.getFileURLPath();

        if (TextUtils.isEmpty(path_new) || !new File(path_new).exists()) {
            //本地路径为空或者文件不存在
            //取本地固定路径
            path_new = StoragePaths.getVoicePath(m.getMsg_huid(), m.getSuffix());
            // Falls back to a text message "audio" only when the fixed path is non-empty and
            // missing; an empty fixed path continues to the voice builder with that empty path.
            if (!TextUtils.isEmpty(path_new) && !new File(path_new).exists()) {
                //固定路径文件不存在，发送文本消息
                return EMMessage.createTxtSendMessage("audio", to);
            }
        }

        int length = 0;
        String lengthString = m.getLength();
        if (!TextUtils.isEmpty(lengthString)) {
            try {
                // Parsing through Double accepts decimals and truncates them: "3.7" becomes 3,
                // while an unparsable string leaves length at 0.
                length = Double.valueOf(lengthString).intValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        EMMessage body_new = EMMessage.createVoiceSendMessage(path_new, length, to);
        Log.e("test", "voice msg:" + body_new.toString());
        return body_new;
    }

    /**
     * Builds the sender-side model for an action post; msg.getExt() must be non-null. type is
     * first taken from the parameter and then replaced by the ext's type below, and chat_id also
     * serves as chuid.
     */
    public static MessageLocalModel fromPostAction(String from, String name,
                                                   String type, int chatType, PostActionBean msg) {
        MessageLocalModel local = new MessageLocalModel();

        local.setType(type);
        local.setMsg(msg.getMsg());
        local.setFrom(from);
        local.setTo(msg.getTo());
        local.setAct(msg.getExt().getAct());
        // Sets the first flag only when the ext act is exactly "first".
        if (TextUtils.equals(msg.getExt().getAct(), "first"))
            local.setFirst("first");
        local.setAllergy(msg.getAllergy());
        local.setMedicine(msg.getMedicine());
        local.setDuration(msg.getDuration());
        local.setTreatment(msg.getTreatment());
        local.setEcg_help(msg.getExt().getEcg_help());
        local.setEcg_result(msg.getExt().getEcg_result());
        local.setMeasure_time(msg.getExt().getMeasure_time());
        local.setAge(msg.getExt().getAge());
        local.setSex(msg.getExt().getSex());
        local.setName(msg.getExt().getName());
        local.setBmi(msg.getExt().getBmi());
        local.setAddress(msg.getExt().getAddress());
        local.setHosp_name(msg.getExt().getHosp_name());
        local.setDept_name(msg.getExt().getDept_name());
        local.setExpert_name(msg.getExt().getExpert_name());
        local.setExpect_date(msg.getExt().getExpect_date());

        local.setType(msg.getExt().getType());
        local.setChat_id(msg.getExt().getChat_id());
        local.setChuid(msg.getExt().getChat_id());
        local.setVisit_huid(msg.getExt().getVisit_huid());
        local.setUser_name(name);

        local.setSender(true);
        applyChatCategory(local, chatType);

        return local;
    }

    /**
     * Text-post variant: it copies only text, addressing and chat ids, and keeps the type
     * parameter as given.
     */
    public static MessageLocalModel fromPostTxtMsg(String from, String name,
                                                   String type, int chatType, PostTxtMsgBean msg) {
        MessageLocalModel local = new MessageLocalModel();

        local.setType(type);
        local.setMsg(msg.getMsg());
        local.setFrom(from);
        local.setTo(msg.getTo());

        local.setChat_id(msg.getExt().getChat_id());
        local.setChuid(msg.getExt().getChat_id());
        local.setVisit_huid(msg.getExt().getVisit_huid());
        local.setUser_name(name);

        local.setSender(true);
        applyChatCategory(local, chatType);

        return local;
    }

    /**
     * Media-post variant: it has no text, and the given localPath is the first path
     * createImageMessage and createVoiceMessage check. Status starts as "create", which toEMStatus
     * maps to CREATE.
     */
    public static MessageLocalModel fromPostMsg(String from, String name,
                                                String type, String localPath, int chatType, PostMsgBean msg) {
        MessageLocalModel local = new MessageLocalModel();

        local.setType(type);
        local.setFrom(from);
        local.setTo(msg.getTo());
        local.setFileLocalPath(localPath);
        local.setLength(msg.getExt().getLength());
        local.setChat_id(msg.getExt().getChat_id());
        local.setChuid(msg.getExt().getChat_id());
        local.setVisit_huid(msg.getExt().getVisit_huid());
        local.setUser_name(name);

        local.setSender(true);
        local.setMessageStatus("create");
        applyChatCategory(local, chatType);

        return local;
    }

    /**
     * Maps chatType 1, 2 and 4 to "chat", "team" and "vip"; any other value leaves ctype unset.
     * The model is marked read whatever the chat type.
     */
    private static void applyChatCategory(MessageLocalModel local, int chatType) {
        switch (chatType) {
            case 1:
                local.setCtype("chat");    //聊天类型
                break;
            case 2:
                local.setCtype("team");    //聊天类型
                break;
            case 4:
                local.setCtype("vip");    //聊天类型
                break;
        }

        local.setMessageRead(true);
    }

    /**
     * Converts and saves one message keyed by msgId. user_id is overwritten with the given huid,
     * replacing the sender value read from ext, and any exception is only logged.
     */
    public static void cacheMessage(EMMessage emMessage, String userHuid) {
        if (emMessage == null)
            return;

        try {
            MessageLocalModel local = MessageConverter.fromEMMessage(emMessage);
            if (local == null)
                return;

            local.setUser_id(userHuid);
            local.setMessageRead(true);

            DbHelper.saveOrUpdateByField(local, "msgId", local.getMsgId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a batch keyed by msg_huid rather than msgId, with the read flag taken from the caller.
     * The try wraps the whole loop, so one failing message stops the rest of the batch.
     */
    public static void cacheMessages(List<EMMessage> en, String userHuid, boolean status_read) {
        if (en == null || en.size() == 0)
            return;

        try {
            for (EMMessage message : en) {
                MessageLocalModel local = MessageConverter.fromEMMessage(message);
                if (local == null)
                    continue;

                local.setUser_id(userHuid);
                local.setMessageRead(status_read);

                DbHelper.saveOrUpdateByField(local, "msg_huid", local.getMsg_huid());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
