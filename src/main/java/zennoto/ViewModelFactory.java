package zennoto;

/**
 * Stateless: each get() builds a new ZennoToViewModel, nothing cached.
 */
public final class ViewModelFactory implements dagger.internal.c_2 {
    @Override
    public final Object get() {
        // Only this factory is shared through SingletonHolder; the view model is not.
        return new ZennoToViewModel();
    }

    public static final class SingletonHolder {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }
}
