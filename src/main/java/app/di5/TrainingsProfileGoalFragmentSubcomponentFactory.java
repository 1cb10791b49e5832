/*
 * Returns a new TrainingsProfileGoalFragmentInjector holding the app component for each
 * TrainingsProfileGoalFragment passed to create.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalFragment;

public final class TrainingsProfileGoalFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrainingsProfileGoalFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Casting and then calling getClass makes a null or mistyped argument throw here, rather than
     * later inside the injector.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((TrainingsProfileGoalFragment) obj).getClass();
        return new TrainingsProfileGoalFragmentInjector(this.component);
    }
}
