/*
 * Creates the injector for a BannerBonusesBottomSheetFragment; create only checks the argument and
 * returns an injector that holds this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.bannerbonuses.BannerBonusesBottomSheetFragment;

public final class BannerBonusesBottomSheetFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public BannerBonusesBottomSheetFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A null instance fails on getClass() with NullPointerException, and an instance of another
     * type fails on the cast with ClassCastException.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((BannerBonusesBottomSheetFragment) instance).getClass();
        return new BannerBonusesBottomSheetFragmentInjector(component);
    }
}
