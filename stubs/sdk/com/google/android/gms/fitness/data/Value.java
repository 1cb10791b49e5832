// Stand-in for com.google.android.gms.fitness.data.Value (play-services-fitness, not served by a registry here).
package com.google.android.gms.fitness.data;

public final class Value {
    private final float value;

    public Value(float value) {
        this.value = value;
    }

    public int asInt() {
        return (int) value;
    }

    public float asFloat() {
        return value;
    }
}
