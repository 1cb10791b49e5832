/*
 * Returns a fresh ContactMapper on each get call, and SingletonHolder.INSTANCE holds the one
 * shared factory.
 */
package app.mappers;

public final class CartItemsProviderFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final CartItemsProviderFactory INSTANCE = new CartItemsProviderFactory();
    }

    @Override
    public final Object get() {
        return new ContactMapper();
    }
}
