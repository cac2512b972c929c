package com.prilerix.edtpatient.section.exhibition.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

/**
 * Mirror of MyService: starting this service starts and binds MyService in turn.
 */
public class OtherService extends Service{
    String message = "Msg from OtherService";

    ServiceConnection connection = new OtherServiceConnection(this);

    @Override
    public IBinder onBind(Intent intent) {
        return new OtherBinder();
    }

    public class OtherBinder extends Binder {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        intent = new Intent(this, MyService.class);
        startService(intent);
        bindService(intent, connection, BIND_IMPORTANT);
        // START_STICKY lets the system recreate this service with a null intent. That intent is
        // overwritten above anyway.
        return START_STICKY;
    }
}
