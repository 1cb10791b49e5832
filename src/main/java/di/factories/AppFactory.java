/*
 * Dagger factory returning a new EmptyPlaceholder on each get, with InstanceHolder holding its
 * single shared instance.
 */
package di.factories;

public final class AppFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new EmptyPlaceholder();
    }

    public static final class InstanceHolder {

        public static final AppFactory instance = new AppFactory();
    }
}
