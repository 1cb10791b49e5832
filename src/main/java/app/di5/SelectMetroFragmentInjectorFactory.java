/*
 * Type-checks a SelectMetroFragment and returns a new SelectMetroInjectorFactory built from the
 * component. The fragment is dropped after the check, and each call produces a new factory.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.deliveryaddresses.presentation.selectmetro.SelectMetroFragment;

public final class SelectMetroFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SelectMetroFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object it) {
        // Fails fast on null or an instance of another type.
        ((SelectMetroFragment)it).getClass();
        return new SelectMetroInjectorFactory(component);
    }
}
