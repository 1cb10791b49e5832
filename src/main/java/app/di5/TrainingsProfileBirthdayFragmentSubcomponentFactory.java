/*
 * Creates the injector for a TrainingsProfileBirthdayFragment once the argument is confirmed
 * non-null and of that type.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment;

public final class TrainingsProfileBirthdayFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TrainingsProfileBirthdayFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null argument throws NullPointerException on getClass() and a wrong type throws
     * ClassCastException, so no injector is returned.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((TrainingsProfileBirthdayFragment) instance).getClass();
        return new TrainingsProfileBirthdayFragmentInjector(component);
    }
}
