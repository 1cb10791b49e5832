/*
 * Hands back a new CheckCityBottomSheetFragmentInjector for each CheckCityBottomSheetFragment
 * passed to create, and all of them share this factory's component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.geo.presentation.checkcity.CheckCityBottomSheetFragment;

public final class CheckCityBottomSheetFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CheckCityBottomSheetFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Casting and then calling getClass rejects wrong types and null with an exception. The
     * fragment is not stored.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((CheckCityBottomSheetFragment) obj).getClass();
        return new CheckCityBottomSheetFragmentInjector(this.component);
    }
}
