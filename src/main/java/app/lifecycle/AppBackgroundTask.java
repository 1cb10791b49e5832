/*
 * Runnable whose kind selects the work. Kind 0 recomputes the app-wide flag
 * AppLifecycleDispatcher.e, and when the flag comes out false it logs the transition and notifies
 * each registered listener.
 */
package app.lifecycle;

import android.util.Log;

import com.vk.common.serialize.SerializerCache;
import com.vk.lifecycle.AppLifecycleDispatcher;
import com.vk.superapp.api.core.WebPersistentRequestManager;

import app.auth.config.LazyValue;

public final class AppBackgroundTask implements Runnable {
    public final int kind;

    public AppBackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The flag is true only while counter d is above zero; when d is 0, the loop below
                // calls a() on each listener in h.
                AppLifecycleDispatcher.e = AppLifecycleDispatcher.d > 0;
                if (!AppLifecycleDispatcher.e) {
                    Log.d(AppLifecycleDispatcher.a, "onAppBackground!");
                    for (AppLifecycleDispatcher.a_2 a_ : AppLifecycleDispatcher.h) {
                        a_.a();
                    }
                }
                return;
            default:
                LazyValue value = WebPersistentRequestManager.a;
                SerializerCache.a();
                throw null;
        }
    }
}
