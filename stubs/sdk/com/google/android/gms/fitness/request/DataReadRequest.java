// Stand-in for com.google.android.gms.fitness.request.DataReadRequest (play-services-fitness, not served by a registry here).
// It keeps the aggregated data type, the time range and the bucket length the stand-in history client reads by.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    private final DataType dataType;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final long bucketMillis;

    private DataReadRequest(DataType dataType, long startTimeMillis, long endTimeMillis, long bucketMillis) {
        this.dataType = dataType;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.bucketMillis = bucketMillis;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public long getBucketMillis() {
        return bucketMillis;
    }

    public static final class Builder {
        private DataType dataType;
        private long startTimeMillis;
        private long endTimeMillis;
        private long bucketMillis;

        public Builder aggregate(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            this.startTimeMillis = timeUnit.toMillis(start);
            this.endTimeMillis = timeUnit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            this.bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        /**
         * Only the type and bucket are checked here; Google Fit also rejects a start not above
         * zero or an end not after the start, which in this stub just yields no buckets.
         */
        public DataReadRequest build() {
            if (dataType == null || bucketMillis <= 0) throw new IllegalStateException("Must specify a data type and a bucket");
            return new DataReadRequest(dataType, startTimeMillis, endTimeMillis, bucketMillis);
        }
    }
}
