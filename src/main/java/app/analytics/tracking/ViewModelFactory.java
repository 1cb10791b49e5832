/*
 * A stateless Dagger factory that returns a new DeepLinkData on each get(), with one shared
 * instance in its holder.
 */
package app.analytics.tracking;

public final class ViewModelFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new DeepLinkData();
    }

    public static final class ViewModelFactoryHolder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }
}
