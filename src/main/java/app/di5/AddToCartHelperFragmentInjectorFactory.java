/*
 * Checks a fragment's type, then builds an AddToCartHelperFragmentInjector that carries only the
 * shared component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.addtocarthelper.AddToCartHelperFragment;

public final class AddToCartHelperFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AddToCartHelperFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null input throws NullPointerException at getClass; a wrong type throws ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((AddToCartHelperFragment) instance).getClass();
        return new AddToCartHelperFragmentInjector(component);
    }
}
