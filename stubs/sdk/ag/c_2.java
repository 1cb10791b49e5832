// Stand-in for TrueTime (Instacart truetime-android, which R8 renamed to ag.c_2): no SNTP request is
// made; initializing caches the device's own clock as the "true" time.
package ag;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class c_2 {

    /** The shared instance (TrueTime.build()). */
    public static final c_2 b = new c_2();

    /** The cache of the last sync: a = device uptime, b = true time (ms), c = whether it is set. */
    public static final Cache d = new Cache();

    /** The NTP host (not contacted here). */
    public String a = "time.google.com";

    /** Whether a sync has been cached (TrueTime.isInitialized()). */
    public static boolean b() {
        return d.c.get();
    }

    /** Initializes (TrueTime.initialize()): caches the current clock and uptime. */
    public void a() {
        d.b.set(System.currentTimeMillis());
        d.a.set(SystemClock.elapsedRealtime());
        d.c.set(true);
    }

    public static final class Cache {
        public final AtomicLong a = new AtomicLong();
        public final AtomicLong b = new AtomicLong();
        public final AtomicBoolean c = new AtomicBoolean();
    }
}
