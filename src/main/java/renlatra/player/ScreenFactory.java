package renlatra.player;

/**
 * Stateless: each get() builds a new RenlatraPresenter, nothing cached.
 */
public final class ScreenFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        // Only this factory is shared through SingletonHolder; the presenter is not.
        return new CompareList();
    }

    public static final class SingletonHolder {
        public static final ScreenFactory INSTANCE = new ScreenFactory();
    }
}
