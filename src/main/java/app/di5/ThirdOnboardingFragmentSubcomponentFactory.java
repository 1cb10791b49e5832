/*
 * Creates the ThirdOnboardingFragment members injector from the AppComponent this factory holds.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.onboardingpages.third.ThirdOnboardingFragment;

public final class ThirdOnboardingFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ThirdOnboardingFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ThirdOnboardingFragment) obj).getClass();
        // The cast above rejects other types and null; the instance itself is not passed to the
        // new injector.
        return new ThirdOnboardingFragmentMembersInjector(this.appComponent);
    }
}
