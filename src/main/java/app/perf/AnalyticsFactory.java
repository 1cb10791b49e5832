/*
 * Dagger factory that creates a new PerfTraceFactory per get call, with SingletonHolder keeping
 * one shared factory.
 */
package app.perf;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory {

    public static final class SingletonHolder {
        public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();
    }

    @Override
    public final Object get() {
        return new PerfTraceFactory();
    }
}
