/*
 * Returns a new WeightValidationUseCase per get call, and SingletonHolder.INSTANCE holds the
 * single shared factory.
 */
package app.trainings.di;

public final class ProductProviderFactory implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final ProductProviderFactory INSTANCE = new ProductProviderFactory();
    }

    @Override
    public final Object get() {
        return new WeightValidationUseCase();
    }
}
