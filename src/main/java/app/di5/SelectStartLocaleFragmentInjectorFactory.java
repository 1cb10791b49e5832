/*
 * Validates a SelectStartLocaleFragment and builds a SelectStartLocaleFragmentInjector that
 * receives only the stored component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.locale.presentation.selectstartlocale.SelectStartLocaleFragment;

public final class SelectStartLocaleFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SelectStartLocaleFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null argument throws NullPointerException at getClass; any other type throws
     * ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((SelectStartLocaleFragment) instance).getClass();
        return new SelectStartLocaleFragmentInjector(component);
    }
}
