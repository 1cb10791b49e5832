package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.jalralin.map.JalraLinMapFragment;

public final class JalraLinMapFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public JalraLinMapFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The instance must be a non-null JalraLinMapFragment, or the cast or getClass() throws
     * before the injector is built.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((JalraLinMapFragment) instance).getClass();
        return new JalraLinMapFragmentInjector(component);
    }
}
