/*
 * Dagger factory that creates a new AvailabilityMapper on each get call, with one shared factory
 * instance kept in InstanceHolder.
 */
package app.feature.di;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory {
    @Override
    public final Object get() {
        return new AvailabilityMapper();
    }

    public static final class InstanceHolder {
        public static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
