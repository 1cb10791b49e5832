/*
 * Creates the injector for a BrandsFragment after checking that the argument is a non-null
 * BrandsFragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.brands.BrandsFragment;

public final class BrandsFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public BrandsFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The instance is only checked and is not passed on; the returned injector receives just the
     * component.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((BrandsFragment) instance).getClass();
        return new BrandsFragmentInjector(component);
    }
}
