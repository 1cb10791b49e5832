package app.trainings.di;

public final class OrderProviderFactory implements dagger.internal.c_2 {

    public static final class SingletonHolder {
        public static final OrderProviderFactory INSTANCE = new OrderProviderFactory();
    }

    @Override
    public final Object get() {
        return new HeightValidationUseCase();
    }
}
