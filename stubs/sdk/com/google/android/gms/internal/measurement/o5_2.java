// Stand-in for an internal class of play-services-measurement (R8-renamed in the app; no served class matches); app.misc.AppBridge reads its static field f.
package com.google.android.gms.internal.measurement;

public final class o5_2 {
    public static int f;
}
