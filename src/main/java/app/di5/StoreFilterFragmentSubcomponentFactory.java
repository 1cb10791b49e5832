/*
 * Supplies a new StoreFilterFragmentInjector bound to the app component for each
 * StoreFilterFragment passed in.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.stores.presentation.filter.StoreFilterFragment;

public final class StoreFilterFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StoreFilterFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * A wrong type throws ClassCastException and null throws NullPointerException. Nothing else is
     * done with the argument.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((StoreFilterFragment) obj).getClass();
        return new StoreFilterFragmentInjector(this.component);
    }
}
