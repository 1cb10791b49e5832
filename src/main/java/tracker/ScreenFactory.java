/*
 * Creates a new TrackerFlag on each get(); SingletonHolder keeps one shared factory instance.
 */
package tracker;

public final class ScreenFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new TrackerFlag();
    }

    public static final class SingletonHolder {
        public static final ScreenFactory INSTANCE = new ScreenFactory();
    }
}
