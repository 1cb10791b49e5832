/*
 * Checks that the argument is a ProductTabDescriptionNoWebViewFragment, then builds a
 * ProductTabDescriptionNoWebViewFragmentInjector from the stored component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionNoWebViewFragment;

public final class ProductTabDescriptionNoWebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductTabDescriptionNoWebViewFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null input throws NullPointerException at getClass and any other type throws
     * ClassCastException; the fragment is not stored.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((ProductTabDescriptionNoWebViewFragment) instance).getClass();
        return new ProductTabDescriptionNoWebViewFragmentInjector(component);
    }
}
