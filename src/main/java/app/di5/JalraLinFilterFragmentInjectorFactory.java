package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.jalralin.filter.JalraLinFilterFragment;

/**
 * Checks that the argument is an JalraLinFilterFragment, then returns a new
 * JalraLinFilterInjectorFactory holding the component.
 */
public final class JalraLinFilterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public JalraLinFilterFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((JalraLinFilterFragment)it).getClass();
        return new JalraLinFilterInjectorFactory(component);
    }
}
