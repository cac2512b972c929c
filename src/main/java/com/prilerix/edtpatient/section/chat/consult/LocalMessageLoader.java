/*
 * Builds the message list for a conversation from server chat items plus messages held in memory,
 * and hands the result to a listener. The one shared instance keeps state from BaseMessageFilter
 * (targetHuid, sessionName and pendingMessages) between calls. So updateMessages, and whatever
 * sets targetHuid, must run before loadMessages for pending messages and conversion to take
 * effect. Each item is matched against the local database by its huid and converted, or converted
 * straight from the item when no match exists.
 */
package com.prilerix.edtpatient.section.chat.consult;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prilerix.edtpatient.EhcPatientApplication;
import com.prilerix.framework_common.bean.chat.MessageLocalModel;
import com.prilerix.framework_common.bean.chat.message.ChatItemModel;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_model.common.chat.BaseMessageFilter;
import com.prilerix.framework_model.common.chat.MessageReceiveListener;
import com.prilerix.framework_model.patient.chat.MessageConverter;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

public class LocalMessageLoader extends BaseMessageFilter {


    private static LocalMessageLoader instance;
    private LocalMessageLoader(){

    }
    /**
     * Lazily creates the one instance; synchronized so that concurrent first calls cannot create
     * two.
     */
    public static synchronized LocalMessageLoader getInstance(){
        if(instance==null){
            instance = new LocalMessageLoader();
        }
        return instance;
    }



    @Override
    public void loadMessages(final ArrayList<ChatItemModel> msgs, String convId, MessageReceiveListener receiveListener, Context context,
                                         boolean isRefresh,int chatType) {

        // Without a target huid the method returns early and the listener is never called.
        if (TextUtils.isEmpty(targetHuid)) {
            return;
        }
        EhcPatientApplication.getInstance().getChatClient();
        ArrayList<EMMessage> localHistoryMessages = new ArrayList<>();
        if (msgs != null && !msgs.isEmpty()) {

            for (int i = 0; i < msgs.size(); i++) {
                EMMessage localMsg = null;
                MessageLocalModel localModel=null;
                // A failed lookup is caught and treated the same as no stored row.
                try {
                    localModel = DbHelper.findFirstByField(MessageLocalModel.class, "msg_huid", msgs.get(i).getHuid());
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(localModel!=null) {
                    localMsg = MessageConverter.toEMMessage(localModel,targetHuid,chatType);
                }

                // Items with no stored row, or whose conversion returned null, are built from the
                // chat item itself; if that throws, the item is dropped from the result.
                if (localMsg != null) {
                    localHistoryMessages.add(localMsg);
                } else {
                    try {
                        addLocalMessage(msgs, i, localHistoryMessages,chatType);
                    }catch (Exception e){
                       e.printStackTrace();
                    }
                }
            }
        }
        // Pending messages go after all history items, in the order updateMessages supplied them.
        if(pendingMessages!=null) {
            localHistoryMessages.addAll(pendingMessages);
        }
        Log.e("TAG", "local size:"+localHistoryMessages.size()+"..."+(msgs == null ? 0 : msgs.size()));
        receiveListener.onMessageListChanged(localHistoryMessages, isRefresh);

    }
    @Override
    public void updateMessages(List<EMMessage> messages){
        pendingMessages = messages;
    }

    /**
     * 没有查询到 就创建一个message model
     */
    private void addLocalMessage(ArrayList<ChatItemModel> msgs, int index, ArrayList<EMMessage> localHistoryMessages,int chatType) {
        ChatItemModel messageModel = msgs.get(index);
        MessageLocalModel localModel = MessageConverter.fromChatItem(messageModel,sessionName, chatType,targetHuid);
        EMMessage localMsg = MessageConverter.toEMMessage(localModel, targetHuid,chatType);
        localHistoryMessages.add(localMsg);
    }


}
