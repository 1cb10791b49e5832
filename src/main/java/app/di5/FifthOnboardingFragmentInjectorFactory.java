/*
 * Returns a new FifthOnboardingFragmentInjector for a FifthOnboardingFragment after checking the
 * type with a cast and the presence with requireNonNull; only the AppComponent is handed on.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.main.presentation.onboardingpages.fifth.FifthOnboardingFragment;

public final class FifthOnboardingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FifthOnboardingFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        FifthOnboardingFragment fifthOnboardingFragment = (FifthOnboardingFragment) injectee;
        // A null that reaches create stops here with NullPointerException.
        Objects.requireNonNull(fifthOnboardingFragment);

        return new FifthOnboardingFragmentInjector(component);
    }
}
