/*
 * Built by DependencyProvider103; for a FilterNestedFragment key it returns a
 * FilterNestedFragmentInjector that shares this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.filter.list.FilterNestedFragment;

public final class FilterNestedInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FilterNestedInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of any other type throws ClassCastException.
        FilterNestedFragment filterNestedFragment = (FilterNestedFragment) key;
        // Null gets through the cast and is stopped here.
        Objects.requireNonNull(filterNestedFragment);
        return new FilterNestedFragmentInjector(this.component);
    }
}
