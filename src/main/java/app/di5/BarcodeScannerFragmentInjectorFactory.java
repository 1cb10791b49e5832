/*
 * Type-checks a BarcodeScannerFragment and returns a BarcodeScannerFragmentInjector bound to the
 * same component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment;

public final class BarcodeScannerFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public BarcodeScannerFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The fragment is not kept; null fails at getClass, another type at the cast.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((BarcodeScannerFragment) instance).getClass();
        return new BarcodeScannerFragmentInjector(component);
    }
}
