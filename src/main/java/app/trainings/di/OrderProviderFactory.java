/*
 * Returns a new HeightValidationUseCase per get call, and the shared factory lives in
 * SingletonHolder.INSTANCE.
 */
package app.trainings.di;

public final class OrderProviderFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final OrderProviderFactory INSTANCE = new OrderProviderFactory();
    }

    @Override
    public final Object get() {
        return new HeightValidationUseCase();
    }
}
