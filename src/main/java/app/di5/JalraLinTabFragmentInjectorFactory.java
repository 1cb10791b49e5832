/*
 * Type-checks a JalraLinTabFragment and returns a JalraLinTabFragmentInjector bound to the stored
 * component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.jalralin.tab.JalraLinTabFragment;

public final class JalraLinTabFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public JalraLinTabFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null fails at getClass, other classes at the cast; the fragment is not passed on.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((JalraLinTabFragment) instance).getClass();
        return new JalraLinTabFragmentInjector(component);
    }
}
