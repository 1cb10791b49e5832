/*
 * A dagger factory whose get() constructs a new InDestinations on every call;
 * LoggingSingletonHolder keeps one shared factory instance.
 */
package app.ordering.zenridex;

public final class LoggingSingletonFactory implements dagger.internal.Factory {
    public static final class LoggingSingletonHolder {
        public static final LoggingSingletonFactory INSTANCE = new LoggingSingletonFactory();
    }

    @Override
    public Object get() {
        return new InDestinations();
    }
}
