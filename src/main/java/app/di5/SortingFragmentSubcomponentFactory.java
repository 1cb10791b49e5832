/*
 * Checks a SortingFragment seed and returns a SortingFragmentMembersInjector that holds only the
 * shared AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.sorting.SortingFragment;

public final class SortingFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SortingFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((SortingFragment) seedInstance).getClass();
        // Reached only after the cast and getClass() have thrown for null or non-SortingFragment
        // seeds.
        return new SortingFragmentMembersInjector(component);
    }
}
