/*
 * Hands out a SearchFragmentMembersInjector over the app component for each SearchFragment given
 * to create.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.search.SearchFragment;

public final class SearchFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SearchFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Casting and then calling getClass throws on null or on any argument that is not a
     * SearchFragment.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((SearchFragment) obj).getClass();
        return new SearchFragmentMembersInjector(this.component);
    }
}
