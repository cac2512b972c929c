package com.prilerix.framework_model.patient;

import a.c.a.d.c.e_2;
import a.c.a.d.d.a.b_2;
import a.c.a.h.b.j_2;
import a.c.a.h.f_2;

class ImageRequestListener implements f_2<e_2, b_2> {
    final AvatarLoader host;

    ImageRequestListener(AvatarLoader host) {
        this.host = host;
    }

    /**
     * This only prints the failure, and a null exception is skipped. Both callbacks return false
     * and change no state.
     */
    @Override
    public boolean onException(Exception e, e_2 model, j_2<b_2> target, boolean isFirstResource) {
        if (e != null) e.printStackTrace();
        return false;
    }

    @Override
    public boolean onResourceReady(b_2 resource, e_2 model, j_2<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {  // resource 是加载成功的资源
        return false;
    }
}
