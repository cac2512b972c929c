/*
 * ListView adapter that turns EMMessage objects into EaseChatRow views. getView builds a row for
 * each position through createRow. createRow picks the row class from the message type and, for
 * text messages, from the ext attributes type, ctype and act and from the body text. Image text
 * messages without an image attribute get their image URLs written into the message's attributes.
 * Each created row gets an avatar listener that calls into ChattingActivity and a status listener
 * that asks it to resend.
 */
package com.prilerix.edtpatient.section.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.edtpatient.section.chat.EaseChatRowEcg;
import com.prilerix.edtpatient.section.chat.activity.ChattingActivity;
import com.prilerix.framework_common.bean.common.VisitModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.util.AgeGenderUtils;
import com.prilerix.framework_model.patient.bean.EhPatientDetail;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowCard;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowGreenCard;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowGreenStatus;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRemoteImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;

import java.util.List;
import java.util.Map;

public class ChatMessageAdapter extends BaseAdapter {
    /**
     * Held by reference; setMessages swaps it and refreshes the list.
     */
    private List<EMMessage> messages;

    public ChatMessageAdapter(List<EMMessage> messages) {
        this.messages = messages;
    }


    /**
     * Returns null when no row fits, for example a type other than TXT, IMAGE or VOICE, or an ecg
     * message whose msg attribute cannot be read; getView then shows an empty TextView.
     */
    private EaseChatRow createRow(Context context, EMMessage message, int position) {
        EaseChatRow chatRow;
        Log.e("test", "type name:" + message.getType().name());
        switch (message.getType()) {
            case TXT:
                Map<String, Object> ext = message.ext();
                String text = ((EMTextMessageBody) message.getBody()).getMessage();
                String act = ext.get("act") == null ? null : (String) ext.get("act");
                String at_type = null, ct_type = null;
                // If reading either attribute throws, the exception is printed and any value not
                // yet read stays null; when type fails, ctype is never read.
                try {
                    at_type = message.getStringAttribute("type");
                    ct_type = message.getStringAttribute("ctype");
                    Log.e("test", "at type:" + at_type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Branch order matters: type ecg, img and audio are checked before act, so a
                // message with type img and act first becomes an image row, not a card.
                if (!TextUtils.isEmpty(at_type) && TextUtils.equals("ecg", at_type)) {
                    try {
                        // The placeholder body "ecggg" is replaced by the msg attribute, and that
                        // text is passed to the ecg row.
                        if (TextUtils.equals(text, "ecggg")) {
                            text = message.getStringAttribute("msg");
                        }
                        Log.e("test", "create ecg:" + text);
                        chatRow = new EaseChatRowEcg(context, message, position, this, text);
                    } catch (Exception e) {
                        Log.e("test", "no msg");
                        chatRow = null;
                        e.printStackTrace();
                    }

                } else if (!TextUtils.isEmpty(at_type) && TextUtils.equals("img", at_type)) {
                    // URLs are built only when the image attribute is empty, from ext chuid, huid
                    // and suffix. For example, chuid c1, huid h2 and suffix .jpg give the fixed
                    // prefix followed by c1/h2.jpg. The thumbnail URL adds a thumbnail processing
                    // query.
                    if (TextUtils.isEmpty((String) message.ext().get("image"))) {
                        String chuid = (String) ext.get("chuid");
                        String huid = (String) ext.get("huid");
                        String suffix = (String) ext.get("suffix");
                        String imgUrl = "http://files.example/chat/" + chuid + "/" + huid + suffix;
                        String imgThumbUrl = "http://files.example/chat/" + chuid + "/" + huid + suffix + "?x-oss-process=style/thumbnail";
                        message.setAttribute("image", "image");
                        message.setAttribute("urlType", "serve");
                        message.setAttribute("url", imgUrl);
                        message.setAttribute("url_thumb", imgThumbUrl);
                    }

                    chatRow = new EaseChatRowRemoteImage(context, message, position, this);
                } else if (!TextUtils.isEmpty(at_type) && TextUtils.equals("audio", at_type)) {
                    chatRow = new EaseChatRowVoice(context, message, position, this, "audio");
                } else if (!TextUtils.isEmpty(act) && TextUtils.equals(act, "first")) {
                    // A first message becomes a visit card when ctype is visit, using the
                    // VisitModel whose chat_huid equals ext chuid. Otherwise it becomes a card
                    // with the application's current patient name, sex and age.
                    if (!TextUtils.isEmpty(ct_type) && TextUtils.equals(ct_type, "visit")) {
                        VisitModel mVisitBean = DbHelper.findFirstByField(VisitModel.class, "chat_huid", (String) ext.get("chuid"));
                        chatRow = new EaseChatRowGreenCard(context, message, position, this, mVisitBean);
                    } else {
                        EhPatientDetail bean = EhcPatientApplication.getInstance().getPatient().getBean();
                        String patientName = bean.getName();
                        String patientSex = bean.getSex() + "";
                        String patientBirthday = AgeGenderUtils.getAgeFromBirthday(bean.getBirthday());
                        chatRow = new EaseChatRowCard(context, message, position, this, patientName, patientSex, patientBirthday);
                    }
                } else if (TextUtils.equals(text, "image_download_fail")) {
                    chatRow = new EaseChatRowRemoteImage(context, message, position, this);
                } else if (!TextUtils.isEmpty(at_type) && TextUtils.equals(at_type, "hint")) {
                    chatRow = new EaseChatRowGreenStatus(context, message, position, this, "patient_dx");
                } else {
                    Log.e("test", "create txt:");
                    chatRow = new EaseChatRowText(context, message, position, this);
                }
                break;
            case IMAGE:
                chatRow = new EaseChatRowImage(context, message, position, this);
                break;
            case VOICE:
                chatRow = new EaseChatRowVoice(context, message, position, this);
                break;
            default:
                chatRow = null;
                break;

        }

        // Listeners are attached only to rows that were created; the avatar listener passes the
        // message direction along.
        if (chatRow != null) {

            chatRow.setOnAvatarClickListener(new EaseChatRow.OnAvatarClickListener() {
                    @Override
                    public void onAvatarClick() {
                        handleAvatarClick(context, message.direct());
                    }
                });
            chatRow.setOnStatusClickListener(new ChatRowStatusClickListener(this, context));
        }

        return chatRow;
    }

    @Override
    public int getCount() {
        Log.e("test", "msg size:" + messages.size());
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("test", "msg size: get view");
        EaseChatRow rowView = null;
        // A new row is built on every call and convertView is not reused; any exception during
        // creation falls back to an empty TextView, so getView never returns null.
        try {
            EMMessage message = messages.get(position);
            rowView = createRow(parent.getContext(), message, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView == null ? new TextView(parent.getContext()) : rowView;
    }

    private void handleAvatarClick(Context context, EMMessage.Direct direct) {
        // Avatar clicks do nothing unless the context is a ChattingActivity and the message was
        // received, not sent.
        if (context instanceof ChattingActivity && direct == EMMessage.Direct.RECEIVE) {
            ((ChattingActivity) context).onChatReady();
        }
    }

    public void setMessages(List<EMMessage> messages) {
        // notifyDataSetChanged makes the list call getCount and getView again against the new
        // list.
        this.messages = messages;
        notifyDataSetChanged();
    }
}
