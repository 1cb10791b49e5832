/*
 * Produces the injector for a CategoryRouterFragment. The create method casts its argument, which
 * throws on any other type, then returns a new CategoryRouterInjectorFactory that shares this
 * factory's component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.categoryrouter.CategoryRouterFragment;

public final class CategoryRouterFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CategoryRouterFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((CategoryRouterFragment)it).getClass();
        return new CategoryRouterInjectorFactory(component);
    }
}
