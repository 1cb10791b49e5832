/*
 * Returns a fresh WorkTimeMapper on every get call, with one shared factory kept in
 * SingletonHolder.INSTANCE.
 */
package app.mappers;

public final class WishlistProviderFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final WishlistProviderFactory INSTANCE = new WishlistProviderFactory();
    }

    @Override
    public final Object get() {
        return new WorkTimeMapper();
    }
}
