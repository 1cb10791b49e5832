// Stand-in for com.google.android.gms.fitness.data.DataSource (play-services-fitness, not served by a registry here).
package com.google.android.gms.fitness.data;

public final class DataSource {
    private final String streamName;

    public DataSource(String streamName) {
        this.streamName = streamName;
    }

    @Override
    public String toString() {
        return "DataSource{" + streamName + "}";
    }
}
