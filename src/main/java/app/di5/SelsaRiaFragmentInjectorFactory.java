package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.selsaria.SelsaRiaFragment;

/**
 * Checks that the argument is a SelsaRiaFragment, then returns a new
 * SelsaRiaInjectorFactory holding the component.
 */
public final class SelsaRiaFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SelsaRiaFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((SelsaRiaFragment)it).getClass();
        return new SelsaRiaInjectorFactory(component);
    }
}
