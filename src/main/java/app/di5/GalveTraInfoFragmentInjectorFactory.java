package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.galvetra.bonushistoryinfo.GalveTraInfoFragment;

/**
 * Checks that the argument is a GalveTraInfoFragment, then returns a new
 * GalveTraInfoInjectorFactory. The fragment itself is not stored.
 */
public final class GalveTraInfoFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public GalveTraInfoFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((GalveTraInfoFragment)it).getClass();
        return new GalveTraInfoInjectorFactory(component);
    }
}
