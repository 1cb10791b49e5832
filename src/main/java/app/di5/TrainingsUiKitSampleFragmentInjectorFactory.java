/*
 * The create method checks for a TrainingsUiKitSampleFragment and returns a new
 * TrainingsUiKitSampleFragmentInjector for the component. The argument is used only for the check
 * and is not passed to the injector.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.uikit.TrainingsUiKitSampleFragment;

public final class TrainingsUiKitSampleFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TrainingsUiKitSampleFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((TrainingsUiKitSampleFragment)it).getClass();
        return new TrainingsUiKitSampleFragmentInjector(component);
    }
}
