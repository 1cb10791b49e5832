/*
 * Creates a TrainingOnboardingFragmentInjector for a TrainingOnboardingFragment: the argument is
 * cast, checked for null and then dropped, and the injector holds only the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment;

public final class TrainingOnboardingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrainingOnboardingFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        TrainingOnboardingFragment trainingOnboardingFragment = (TrainingOnboardingFragment) injectee;
        Objects.requireNonNull(trainingOnboardingFragment);

        // Each create call builds a separate injector.
        return new TrainingOnboardingFragmentInjector(component);
    }
}
