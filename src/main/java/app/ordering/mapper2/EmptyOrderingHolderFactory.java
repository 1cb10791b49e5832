/*
 * A dagger factory whose get() creates a new EmptyOrderingHolder on every call; InstanceHolder
 * exposes one shared factory instance.
 */
package app.ordering.mapper2;

public final class EmptyOrderingHolderFactory implements dagger.internal.Factory {
    public static final class InstanceHolder {
        public static final EmptyOrderingHolderFactory INSTANCE = new EmptyOrderingHolderFactory();
    }

    @Override
    public Object get() {
        return new EmptyOrderingHolder();
    }
}
