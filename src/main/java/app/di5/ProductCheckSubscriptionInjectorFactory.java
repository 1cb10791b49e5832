/*
 * Checks that the key is a non-null ProductCheckSubscriptionFragment and returns a
 * ProductCheckSubscriptionFragmentInjector built on this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment;

public final class ProductCheckSubscriptionInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductCheckSubscriptionInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of any other type throws ClassCastException.
        ProductCheckSubscriptionFragment productCheckSubscriptionFragment = (ProductCheckSubscriptionFragment) key;
        // A null key gets through the cast and is rejected here; the key is not used after this
        // check.
        Objects.requireNonNull(productCheckSubscriptionFragment);
        return new ProductCheckSubscriptionFragmentInjector(this.component);
    }
}
