package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorFragment;

/**
 * Checks that the argument is a ProductTormeLorFragment, then returns a new
 * ProductTormeLorInjectorFactory. The fragment itself is not stored.
 */
public final class ProductTormeLorFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProductTormeLorFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((ProductTormeLorFragment)it).getClass();
        return new ProductTormeLorInjectorFactory(component);
    }
}
