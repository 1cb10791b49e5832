/*
 * Creates the TrainingsHistoryFragment members injector: create validates its argument by cast and
 * getClass, throwing on null or a wrong type, then returns a new injector that stores only the
 * AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.history.TrainingsHistoryFragment;

public final class TrainingsHistoryInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public TrainingsHistoryInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // Null check on the fragment
        ((TrainingsHistoryFragment) fragment).getClass();
        return new TrainingsHistoryFragmentMembersInjector(component);
    }
}
