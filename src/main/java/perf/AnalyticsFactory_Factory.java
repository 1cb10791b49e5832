package perf;

import app.perf.PerfTraceFactory;

import dagger.internal.Factory;

import web.bridge.PageRequestFactory;

/**
 * The module factory of the performance traces (PageRequestFactory): every holder gives the same
 * factory, and get() returns a new PerfTraceFactory, as the app's component builds it.
 */
public final class AnalyticsFactory_Factory implements Factory<PageRequestFactory> {

    @Override
    public PageRequestFactory get() {
        return new PerfTraceFactory();
    }

    public static final class SingletonHolder {
        public static final AnalyticsFactory_Factory INSTANCE = new AnalyticsFactory_Factory();
    }
}
