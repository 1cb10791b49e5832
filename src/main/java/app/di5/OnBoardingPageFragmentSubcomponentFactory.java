/*
 * Verifies an OnBoardingPageFragment seed and returns an OnBoardingPageFragmentInjector2 carrying
 * only the shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.onboarding.page.OnBoardingPageFragment;

public final class OnBoardingPageFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public OnBoardingPageFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((OnBoardingPageFragment) seedInstance).getClass();
        // Only reached for a non-null OnBoardingPageFragment; the seed itself is not passed to the
        // injector.
        return new OnBoardingPageFragmentInjector2(component);
    }
}
