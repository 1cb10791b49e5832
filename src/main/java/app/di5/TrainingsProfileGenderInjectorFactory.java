/*
 * For a TrainingsProfileGenderFragment key, returns a TrainingsProfileGenderMembersInjector that
 * shares this factory's AppComponent; the key is checked and then dropped.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderFragment;

public final class TrainingsProfileGenderInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrainingsProfileGenderInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        TrainingsProfileGenderFragment trainingsProfileGenderFragment = (TrainingsProfileGenderFragment) key;
        // A null key gets through the cast and is rejected here.
        Objects.requireNonNull(trainingsProfileGenderFragment);
        return new TrainingsProfileGenderMembersInjector(this.component);
    }
}
