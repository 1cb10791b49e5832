/*
 * Factory that takes no inputs and returns a new RewardsInDestinations on each get();
 * SingletonHolder keeps one shared factory.
 */
package di.providers;

import dagger.internal.Factory;

public final class SimpleProviderFactory implements Factory {

    public static final class SingletonHolder {
        public static final SimpleProviderFactory INSTANCE = new SimpleProviderFactory();
    }

    @Override
    public final Object get() {
        return new RewardsInDestinations();
    }
}
