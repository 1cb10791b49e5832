/*
 * Dagger factory with no dependencies. get() returns a new ViewState on each call, and
 * InstanceHolder keeps one shared factory.
 */
package app.pickup.filter;

import dagger.internal.Factory;

public final class ViewStateProviderFactory implements Factory {
    public static final class InstanceHolder {

        public static final ViewStateProviderFactory INSTANCE = new ViewStateProviderFactory();
    }

    @Override
    public final Object get() {
        return new ViewState();
    }
}
