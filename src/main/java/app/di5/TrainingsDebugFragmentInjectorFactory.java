/*
 * The create method checks for a TrainingsDebugFragment and returns a new
 * TrainingsDebugFragmentInjector over the same component. When its inject is called, that injector
 * sets the fragment's five base fields.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment;

public final class TrainingsDebugFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrainingsDebugFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((TrainingsDebugFragment)it).getClass();
        return new TrainingsDebugFragmentInjector(component);
    }
}
