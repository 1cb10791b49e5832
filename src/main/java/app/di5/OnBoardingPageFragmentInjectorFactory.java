/*
 * Checks for an OnBoardingPageFragment and returns an OnBoardingPageFragmentInjector bound to the
 * same component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment;

public final class OnBoardingPageFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OnBoardingPageFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null throws at getClass, a different class at the cast; the fragment is not retained.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((OnBoardingPageFragment) instance).getClass();
        return new OnBoardingPageFragmentInjector(component);
    }
}
