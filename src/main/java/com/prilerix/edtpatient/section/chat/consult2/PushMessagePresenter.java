/*
 * Loads a patient's push messages from PushMessageRepository and hands the whole list to the view
 * as soon as it arrives. It then walks the items and sets each one's unread-icon flag from the
 * local database, so the flags are set on the items of the list already passed to
 * showPushMessages. PushMessageSubscriber ends the chain and reports errors.
 */
package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.edtpatient.section.message.PushMessageRepository;
import com.prilerix.framework_common.db.DbHelper;
import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.mvp.ViewAttacher;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 推送消息
 */
public class PushMessagePresenter extends ViewAttacher<PushMessageView> {

    /**
     * 刷新推送信息列表
     */
    public void loadPushMessages(String patient_id) {

        // The id is concatenated onto a string, so a null patient_id becomes the text "null".
        Observable<List<PushMessageModel>> models = new PushMessageRepository().fetchMessages("" + patient_id);

        models.flatMap(new Func1<List<PushMessageModel>, Observable<PushMessageModel>>() {
            @Override
            public Observable<PushMessageModel> call(List<PushMessageModel> pushMessageModels) {
                // The view gets the list before any item's unread flag is computed.
                view.showPushMessages(pushMessageModels);
                return Observable.from(pushMessageModels);
            }
        }).doOnNext(new Action1<PushMessageModel>() {

            @Override
            public void call(PushMessageModel pushMessageModel) {
                // An item is marked unread when at least one stored message of the same type has
                // displayUnReadIcon "1"; a null or empty result clears the flag.
                List<PushMessageModel> list = DbHelper.findByTwoFields(PushMessageModel.class,
                        "type", pushMessageModel.getType(), "displayUnReadIcon", "1");
                if (list != null && !list.isEmpty()) {
                    pushMessageModel.displayUnReadIcon = true;
                } else {
                    pushMessageModel.displayUnReadIcon = false;
                }
            }
        }).subscribe(new PushMessageSubscriber(this));
    }

}
