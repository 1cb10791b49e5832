/*
 * Returns, on every get, a fresh ChallengeStatisticDialogFragmentInjectorFactory built from the
 * component's provideTrackingHelper field, so callers never share one instance.
 */
package app.di5;

import javax.inject.Provider;

public final class ChallengeStatisticDialogFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public ChallengeStatisticDialogFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ChallengeStatisticDialogFragmentInjectorFactory(this.component.provideTrackingHelper);
    }
}
