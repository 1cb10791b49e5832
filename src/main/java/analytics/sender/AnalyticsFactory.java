package analytics.sender;

import dagger.internal.Factory;

/**
 * Stateless factory: every get() returns a new NorvaBexMapper, so one shared INSTANCE suffices.
 */
public final class AnalyticsFactory implements Factory {
    public static final class Holder {
        public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();
    }

    @Override
    public Object get() {
        return new NorvaBexMapper();
    }
}
