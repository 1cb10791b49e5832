/*
 * Dagger-android factory whose create call checks its target and returns a new
 * ProductPropertiesFragmentMembersInjector bound to the same AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.properties.ProductPropertiesFragment;

public final class ProductPropertiesSubcomponentFactory implements
        AndroidInjector.Factory {

    public final AppComponent component;

    public ProductPropertiesSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A wrong type throws ClassCastException at the cast; null passes the cast and then throws
        // NullPointerException. The fragment itself is not kept.
        Objects.requireNonNull((ProductPropertiesFragment) instance);
        return new ProductPropertiesFragmentMembersInjector(component);
    }
}
