// Stand-in for com.google.android.gms.fitness.data.DataPoint (play-services-fitness, not served by a registry here).
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource originalDataSource;
    private final Map<Field, Value> values;
    private final long startTimeMillis;
    private final long endTimeMillis;

    public DataPoint(DataSource originalDataSource, Map<Field, Value> values) {
        this(originalDataSource, values, 0L, 0L);
    }

    private DataPoint(DataSource originalDataSource, Map<Field, Value> values, long startTimeMillis, long endTimeMillis) {
        this.originalDataSource = originalDataSource;
        this.values = values;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    public DataType getDataType() {
        return originalDataSource.getDataType();
    }

    /**
     * An unset field gives null in this stub, while Google Fit holds an unset Value for each field
     * of the point's type and throws for a field outside it.
     */
    public Value getValue(Field field) {
        return values.get(field);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Map<Field, Value> values = new HashMap<>();
        private long startTimeMillis;
        private long endTimeMillis;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setField(Field field, int value) {
            values.put(field, new Value(value));
            return this;
        }

        public Builder setField(Field field, float value) {
            values.put(field, new Value(value));
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit timeUnit) {
            this.startTimeMillis = timeUnit.toMillis(start);
            this.endTimeMillis = timeUnit.toMillis(end);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(dataSource, values, startTimeMillis, endTimeMillis);
        }
    }
}
