package com.prilerix.edtpatient.section.exhibition.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

class OtherServiceConnection implements ServiceConnection {

    final OtherService service;

    OtherServiceConnection(OtherService service) {
        this.service = service;
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
    }

    /**
     * Same restart as MyServiceConnection in the other direction: losing MyService starts it and
     * binds it again.
     */
    public void onServiceDisconnected(ComponentName name) {
        Intent intent = new Intent(service, MyService.class);
        service.startService(intent);
        service.bindService(intent, service.connection, Context.BIND_IMPORTANT);
    }
}
