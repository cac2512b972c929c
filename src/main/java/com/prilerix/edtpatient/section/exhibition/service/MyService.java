package com.prilerix.edtpatient.section.exhibition.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

/**
 * Runs alongside OtherService. Each service starts and binds the other, and each connection
 * restarts its peer when that peer disconnects.
 */
public class MyService extends Service{
    String message = "Msg from MyService";

    ServiceConnection connection = new MyServiceConnection(this);

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    public class MyBinder extends Binder {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The incoming intent is replaced with one for OtherService, so any extras the caller sent
        // are ignored.
        intent = new Intent(this, OtherService.class);
        startService(intent);
        bindService(intent, connection, BIND_IMPORTANT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext());

        startForeground(0, builder.build());
        return START_STICKY;
    }
}
