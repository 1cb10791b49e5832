/*
 * Supplies, on every get() call, a new EmptyStateWithRecommendationsFragmentInjectorFactory built
 * from the component's provideTrackingHelper field; nothing is cached between calls.
 */
package app.di5;

import javax.inject.Provider;

public final class ServiceFactoryB implements Provider<Object> {
    public final AppComponent component;

    public ServiceFactoryB(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new EmptyStateWithRecommendationsFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}
