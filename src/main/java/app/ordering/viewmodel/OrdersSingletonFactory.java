/*
 * A dagger factory whose get() creates a new ListRouter on each call; OrdersSingletonHolder keeps
 * one shared factory instance.
 */
package app.ordering.viewmodel;

public final class OrdersSingletonFactory implements dagger.internal.Factory {
    public static final class OrdersSingletonHolder {
        public static final OrdersSingletonFactory INSTANCE = new OrdersSingletonFactory();
    }

    @Override
    public Object get() {
        return new ListRouter();
    }
}
