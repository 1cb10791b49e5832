/*
 * Builds the injector for a TaldaVelStartActivity once the seed has passed the type and null
 * check.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.sberpaystart.TaldaVelStartActivity;

public final class TaldaVelStartActivitySubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public TaldaVelStartActivitySubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null or non-TaldaVelStartActivity seed throws before the injector is built.
     */
    @Override
    public AndroidInjector create(Object seedInstance) {
        ((TaldaVelStartActivity) seedInstance).getClass();
        // Only the component is handed to the injector; the validated seed is dropped.
        return new TaldaVelStartActivityInjector(component);
    }
}
