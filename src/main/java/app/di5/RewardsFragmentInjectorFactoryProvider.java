/*
 * Returns a new RewardsFragmentInjectorFactory, built from the component's appComponent field,
 * every time get is called.
 */
package app.di5;

import javax.inject.Provider;

public final class RewardsFragmentInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public RewardsFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RewardsFragmentInjectorFactory(component.appComponent);
    }
}
