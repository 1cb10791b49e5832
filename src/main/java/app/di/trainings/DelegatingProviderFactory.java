/*
 * Stateless singleton factory: each get() returns a new DestinationProvider, which
 * TrainingsPresenterFactory case 0 reads from presentationProvider.
 */
package app.di.trainings;

import dagger.internal.Factory;

public final class DelegatingProviderFactory implements Factory {

    public static final class Holder {
        public static final DelegatingProviderFactory INSTANCE = new DelegatingProviderFactory();
    }

    @Override
    public Object get() {
        return new DestinationProvider();
    }
}
