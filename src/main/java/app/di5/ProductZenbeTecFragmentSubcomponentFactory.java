package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment;

/**
 * Makes ProductZenbeTecFragment injectors. A new one is returned per create(), bound only to
 * the shared component.
 */
public final class ProductZenbeTecFragmentSubcomponentFactory implements AndroidInjector.Factory<ProductZenbeTecFragment> {
    public final AppComponent component;

    public ProductZenbeTecFragmentSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<ProductZenbeTecFragment> create(final ProductZenbeTecFragment instance) {
        Objects.requireNonNull(instance);
        return new ProductZenbeTecFragmentMembersInjector(component);
    }
}
