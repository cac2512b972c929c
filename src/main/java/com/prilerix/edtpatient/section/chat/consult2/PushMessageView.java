package com.prilerix.edtpatient.section.chat.consult2;

import com.prilerix.framework_common.bean.common.PushMessageModel;
import com.prilerix.framework_common.mvp.BaseView2;

import java.util.List;

public interface PushMessageView extends BaseView2 {

    /**
     * Each item's displayUnReadIcon flag is set after this call returns.
     */
    void showPushMessages(List<PushMessageModel> models);

    void showPushError(String msg);
}
