// Stand-in for com.google.android.gms.fitness.data.DataSource (play-services-fitness, not served by a registry here).
package com.google.android.gms.fitness.data;

public final class DataSource {

    public static final int TYPE_RAW = 0;

    private final String streamName;
    private final DataType dataType;

    public DataSource(String streamName) {
        this(streamName, null);
    }

    private DataSource(String streamName, DataType dataType) {
        this.streamName = streamName;
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    @Override
    public String toString() {
        return "DataSource{" + (dataType == null ? "" : dataType + ":") + streamName + "}";
    }

    public static final class Builder {
        private String streamName = "";
        private String packageName = "";
        private DataType dataType;

        public Builder setAppPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        /**
         * Ignores the type, which Google Fit keeps as the source's raw or derived kind.
         */
        public Builder setType(int type) {
            return this;
        }

        public DataSource build() {
            if (dataType == null) throw new IllegalStateException("Must set data type");
            return new DataSource(packageName + ":" + streamName, dataType);
        }
    }
}
