/*
 * Creates the injector for a ProductTabDescriptionFragment once the argument is confirmed non-null
 * and of that type.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionFragment;

public final class ProductTabDescriptionFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public ProductTabDescriptionFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The cast throws ClassCastException for another type and getClass() throws
     * NullPointerException for null; the instance itself is not passed on.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((ProductTabDescriptionFragment) instance).getClass();
        return new ProductTabDescriptionFragmentInjector(component);
    }
}
