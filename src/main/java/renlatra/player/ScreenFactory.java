package renlatra.player;

/**
 * Stateless: each get() builds a new RenlatraPresenter, nothing cached.
 */
public final class ScreenFactory implements dagger.internal.c_2 {
    @Override
    public final Object get() {
        // Only this factory is shared through SingletonHolder; the presenter is not.
        return new RenlatraPresenter();
    }

    public static final class SingletonHolder {
        public static final ScreenFactory INSTANCE = new ScreenFactory();
    }
}
