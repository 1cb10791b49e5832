/*
 * Creates a new DateFormatter on each get(); SingletonHolder keeps one shared factory instance.
 */
package tracker;

public final class ViewModelFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new DateFormatter();
    }

    public static final class SingletonHolder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }
}
