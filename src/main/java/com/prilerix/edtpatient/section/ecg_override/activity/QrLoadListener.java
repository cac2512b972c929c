package com.prilerix.edtpatient.section.ecg_override.activity;

import a.c.a.d.d.a.b_2;
import a.c.a.h.b.j_2;
import a.c.a.h.f_2;

/**
 * 图片加载监听。
 */
class QrLoadListener implements f_2<String, b_2> {
    final EcgQrCodeActivity activity;

    QrLoadListener(EcgQrCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Any image load failure, including a missing image, shows the not-found toast.
     */
    @Override
    public boolean onException(Exception exception, String model, j_2<b_2> target, boolean isFirstResource) {
        this.activity.showToastMessage("未找到相关资源，请确保心电图已上传成功！");
        return false;
    }

    @Override
    public boolean onResourceReady(b_2 resource, String model, j_2<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
