/*
 * Hands out a CategoriesTabFragmentInjector for a CategoriesTabFragment; the fragment is cast and
 * null-checked, but only the AppComponent reaches the injector.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.dashboard.categoriestab.CategoriesTabFragment;

public final class CategoriesTabFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CategoriesTabFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        CategoriesTabFragment categoriesTabFragment = (CategoriesTabFragment) injectee;
        Objects.requireNonNull(categoriesTabFragment);

        // A new injector is created on every call.
        return new CategoriesTabFragmentInjector(component);
    }
}
