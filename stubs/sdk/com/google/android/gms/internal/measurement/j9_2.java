// Stand-in for an internal flag holder of play-services-measurement (R8-renamed in the app; no served class matches).
// Analytics is not rebuilt: the flag reads as unset.
package com.google.android.gms.internal.measurement;

public final class j9_2 {
    public static final j9_2 b = new j9_2();

    public j9_2 zza() {
        return this;
    }

    public Object z() {
        return null;
    }
}
