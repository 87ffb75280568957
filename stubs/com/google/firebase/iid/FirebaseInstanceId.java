// Stand-in for Firebase Instance ID: an id and token made once per install and kept in SharedPreferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid.stand_in";
    private static FirebaseInstanceId instance;

    private final SharedPreferences prefs;

    private FirebaseInstanceId(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Gets its context through ActivityThread rather than from an initialized FirebaseApp, which
     * the Firebase class requires.
     */
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId(applicationContext());
        }
        return instance;
    }

    // No FirebaseApp here to hold the context, so the running application is asked for it.
    private static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IllegalStateException("FirebaseInstanceId needs a running application");
            }
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FirebaseInstanceId needs a running application", e);
        }
    }

    /**
     * The returned task is already complete and nothing reaches a server; the Firebase call
     * registers with the backend, completes later and can fail.
     */
    public Task<InstanceIdResult> getInstanceId() {
        String id;
        String token;
        synchronized (this) {
            id = prefs.getString("id", null);
            token = prefs.getString("token", null);
            if (id == null || token == null) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
                token = id + ":" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("id", id).putString("token", token).apply();
            }
        }
        String finalId = id;
        String finalToken = token;
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        source.setResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return finalId;
            }

            @Override
            public String getToken() {
                return finalToken;
            }
        });
        return source.getTask();
    }
}
