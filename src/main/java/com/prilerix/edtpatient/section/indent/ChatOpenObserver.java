/*
 * Receives the chat list fetched by ChatClickListener and opens a chat screen for its first entry,
 * or shows a tips dialog when there is none. It reads the activity and chatType through the owning
 * listener, so the screen it opens follows the same two type values that chose the request
 * endpoint.
 */
package com.prilerix.edtpatient.section.indent;

import app.http.rx.LoadingSubscriber;

import com.prilerix.edtpatient.section.chat.activity.PersonChattingActivity;
import com.prilerix.edtpatient.section.chat.activity.TeamChattingActivity;
import com.prilerix.edtpatient.section.chat.activity.VipChattingActivity;
import com.prilerix.framework_common.bean.common.PatientsConsultChatModel;
import com.prilerix.framework_common.util.UiHelper;

import java.util.List;

import android.content.Intent;

import retrofit2.Response;

class ChatOpenObserver extends LoadingSubscriber<Response<List<PatientsConsultChatModel>>> {

    final ChatClickListener owner;

    ChatOpenObserver(ChatClickListener owner){
        this.owner=owner;
    }

    @Override
    public void onNext(Response<List<PatientsConsultChatModel>> response){
        // A failed HTTP status and a successful but null or empty body end in the same dialog;
        // from a non-empty list only the first model is used, passed under the extra key "trans".
        if(response.isSuccessful()){
            List<PatientsConsultChatModel> models=response.body();
            if(null==models||models.isEmpty()){
                UiHelper.showTipsDialog(owner.adapter.activity,"提示","聊天不存在");
                return;
            }
            Intent intent = new Intent();
            // the chat type decides which chatting screen is opened
            if (owner.chatType == 1048580) {
                intent.setClass(owner.adapter.activity, TeamChattingActivity.class);
            } else if (owner.chatType == 1048578) {
                intent.setClass(owner.adapter.activity, VipChattingActivity.class);
            } else {
                intent.setClass(owner.adapter.activity, PersonChattingActivity.class);
            }
            intent.putExtra("trans", models.get(0));
            owner.adapter.activity.startActivity(intent);
        }else {
            UiHelper.showTipsDialog(owner.adapter.activity,"提示","聊天不存在");
        }
    }

    /**
     * Empty override without a super call, so LoadingSubscriber's own completion handling is not
     * run for this request.
     */
    @Override
    public void onCompleted(){

    }
}
