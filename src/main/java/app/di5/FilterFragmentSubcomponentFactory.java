/*
 * Creates the injector for a FilterFragment after a type and null check on the argument.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.filter.FilterFragment;

public final class FilterFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public FilterFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The instance is checked and then discarded; the returned injector holds only the component.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((FilterFragment) instance).getClass();
        return new FilterFragmentInjector(component);
    }
}
