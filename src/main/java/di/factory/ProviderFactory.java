/*
 * Dagger factory whose get returns the shared InternalPickupDetailFactory.INSTANCE. InstanceHolder
 * creates one ProviderFactory when it is first initialized.
 */
package di.factory;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    @Override
    public Object get() {
        return InternalPickupDetailFactory.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
