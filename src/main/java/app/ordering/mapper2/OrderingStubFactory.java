/*
 * A dagger factory that builds a new OrderingStub on each get() call; InstanceHolder keeps one
 * shared factory.
 */
package app.ordering.mapper2;

public final class OrderingStubFactory implements dagger.internal.Factory {
    public static final class InstanceHolder {
        public static final OrderingStubFactory INSTANCE = new OrderingStubFactory();
    }

    @Override
    public Object get() {
        return new OrderingStub();
    }
}
