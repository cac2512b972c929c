package com.prilerix.edtpatient.section.exhibition.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

class MyServiceConnection implements ServiceConnection {//服务的连接，用来启停服务，保活

    final MyService service;

    MyServiceConnection(MyService service) {
        this.service = service;
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
    }

    /**
     * Runs when the bound OtherService goes away. Starting and binding it again, with this same
     * connection, keeps the two restarting each other.
     */
    public void onServiceDisconnected(ComponentName name) {
        Intent intent = new Intent(service, OtherService.class);
        service.startService(intent);
        service.bindService(intent, service.connection, Context.BIND_IMPORTANT);
    }
}
