/*
 * Checks a QuickFilterBottomSheetFragment key and returns a QuickFilterBottomSheetFragmentInjector
 * that shares this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterBottomSheetFragment;

public final class QuickFilterBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public QuickFilterBottomSheetInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        QuickFilterBottomSheetFragment quickFilterBottomSheetFragment = (QuickFilterBottomSheetFragment) key;
        // A null key gets through the cast, so it is rejected here with NullPointerException.
        Objects.requireNonNull(quickFilterBottomSheetFragment);
        // Each call makes a new injector, which is given only the component.
        return new QuickFilterBottomSheetFragmentInjector(this.component);
    }
}
