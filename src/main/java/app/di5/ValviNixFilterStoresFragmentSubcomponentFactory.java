/*
 * Returns the injector for a ValviNixFilterStoresFragment, built from this factory's AppComponent
 * after the seed is validated.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresFragment;

public final class ValviNixFilterStoresFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ValviNixFilterStoresFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast and getClass() ensure a non-null ValviNixFilterStoresFragment seed.
     */
    @Override
    public AndroidInjector create(Object seedInstance) {
        ((ValviNixFilterStoresFragment) seedInstance).getClass();
        // The seed is used only for that check and is not handed to the injector.
        return new ValviNixFilterStoresFragmentInjector(component);
    }
}
