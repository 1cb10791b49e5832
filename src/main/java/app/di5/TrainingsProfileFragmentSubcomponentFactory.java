/*
 * Creates a TrainingsProfileFragment members injector from the AppComponent given at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment;

public final class TrainingsProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public TrainingsProfileFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((TrainingsProfileFragment) obj).getClass();
        // The cast above fails fast on a wrong type or null; a fresh injector is returned every
        // call.
        return new TrainingsProfileFragmentMembersInjector(this.appComponent);
    }
}
