package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.seldevo.SeldeVoFragment;

/**
 * Builds the SeldeVoFragment injector. The argument is checked for type but not kept.
 */
public final class SeldeVoFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SeldeVoFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((SeldeVoFragment)it).getClass();
        // Each call returns a new injector that holds only the component.
        return new SeldeVoFragmentInjector(component);
    }
}
