/*
 * Maps a ValviNixProductStoresMapFragment to a new ValviNixMapMembersInjector that holds this
 * factory's app component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.availability.map.ValviNixProductStoresMapFragment;

public final class ValviNixProductStoresMapFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ValviNixProductStoresMapFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null, or a fragment that is not a ValviNixProductStoresMapFragment, throws during the
     * cast-and-getClass check. The returned injector never receives the fragment itself.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((ValviNixProductStoresMapFragment) obj).getClass();
        return new ValviNixMapMembersInjector(this.component);
    }
}
