/*
 * Checks a ValviNixProductStoresListFragment key and returns a
 * ValviNixProductStoresListFragmentInjector over the shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.product.availability.list.ValviNixProductStoresListFragment;

public final class ValviNixProductStoresListInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ValviNixProductStoresListInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // The key must be a ValviNixProductStoresListFragment; any other type throws
        // ClassCastException before the null check.
        ValviNixProductStoresListFragment valviNixProductStoresListFragment = (ValviNixProductStoresListFragment) key;
        // A null key gets through the cast and is rejected here with NullPointerException.
        Objects.requireNonNull(valviNixProductStoresListFragment);
        // The injector is given only the component, not the key.
        return new ValviNixProductStoresListFragmentInjector(this.component);
    }
}
