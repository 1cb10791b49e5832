/*
 * Confirms a TrainingsProfileFinishFragment seed and returns a
 * TrainingsProfileFinishFragmentSubcomponentInjector, which later assigns the fragment's
 * BaseFragment fields.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.finish.TrainingsProfileFinishFragment;

public final class TrainingsProfileFinishFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrainingsProfileFinishFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((TrainingsProfileFinishFragment) seedInstance).getClass();
        // Reached only for a non-null TrainingsProfileFinishFragment; just the component is passed
        // on.
        return new TrainingsProfileFinishFragmentSubcomponentInjector(component);
    }
}
