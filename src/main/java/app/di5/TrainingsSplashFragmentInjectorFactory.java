/*
 * Hands out a new TrainingsSplashFragmentInjector for a TrainingsSplashFragment, casting and
 * null-checking the argument first and passing only the AppComponent on.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.trainings.presentation.splash.TrainingsSplashFragment;

public final class TrainingsSplashFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrainingsSplashFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        TrainingsSplashFragment trainingsSplashFragment = (TrainingsSplashFragment) injectee;
        // A wrong type fails the cast above; null fails here.
        Objects.requireNonNull(trainingsSplashFragment);

        return new TrainingsSplashFragmentInjector(component);
    }
}
