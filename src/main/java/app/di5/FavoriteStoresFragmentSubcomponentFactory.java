/*
 * Creates a FavoriteStoresFragmentInjector over the stored app component each time a
 * FavoriteStoresFragment is given.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.stores.presentation.favorite.FavoriteStoresFragment;

public final class FavoriteStoresFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FavoriteStoresFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A mistyped argument throws ClassCastException and null throws NullPointerException.
     * Otherwise the argument is discarded.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((FavoriteStoresFragment) obj).getClass();
        return new FavoriteStoresFragmentInjector(this.component);
    }
}
