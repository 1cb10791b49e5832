/*
 * Creates the injector for an OnboardingFragment after a type and null check on the argument.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.onboarding.OnboardingFragment;

public final class OnboardingFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public OnboardingFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The check throws ClassCastException or NullPointerException; on success only the component
     * reaches the injector.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((OnboardingFragment) instance).getClass();
        return new OnboardingFragmentInjector(component);
    }
}
