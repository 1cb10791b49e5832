/*
 * Returns a TrainingsProfileDurationFragmentInjector bound to the component once the fragment
 * instance is confirmed non-null; the fragment itself is only checked and never stored.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationFragment;

public final class TrainingsProfileDurationFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TrainingsProfileDurationFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object instance) {
        TrainingsProfileDurationFragment fragment = (TrainingsProfileDurationFragment) instance;
        // A null fragment gets through the cast, so this check is what throws
        // NullPointerException.
        if (fragment != null) {
            return new TrainingsProfileDurationFragmentInjector(this.component);
        }
        throw new NullPointerException();
    }
}
