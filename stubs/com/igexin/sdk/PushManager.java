// Stand-in for the Getui push SDK's PushManager (the SDK needs its maker's servers).
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

/** The push service within the device: initialize gives the app a client id; no pushes arrive. */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> serviceClass;
    private GTIntentService service;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.serviceClass = serviceClass;
        this.service = null;
    }

    /** Starts the service: the registered GTIntentService hears the client id. */
    public void initialize(final Context context) {
        if (clientId == null) {
            // A random id that lasts only as long as the process, whereas the Getui SDK's client
            // id is handed out by its servers.
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            GTIntentService s = service();
            if (s != null) {
                s.onReceiveClientId(context, clientId);
                s.onReceiveOnlineState(context, true);
            }
        });
    }

    private GTIntentService service() {
        if (service == null && serviceClass != null) {
            try {
                // Builds the registered class with its no-argument constructor as a plain object,
                // so Android never creates or starts it and its Service lifecycle never runs,
                // whereas the Getui SDK delivers through the running service.
                service = serviceClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                Log.e("PushManager", "cannot create " + serviceClass, e);
            }
        }
        return service;
    }
}
