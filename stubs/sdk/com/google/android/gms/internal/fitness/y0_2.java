// Stand-in for an internal interface of play-services-fitness (not served by a registry here); app.misc.AppBridge implements it, nothing calls it.
package com.google.android.gms.internal.fitness;

public interface y0_2 {
}
