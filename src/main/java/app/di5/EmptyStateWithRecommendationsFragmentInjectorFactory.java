/*
 * Supplies the member injector for EmptyStateWithRecommendationsFragment: the object passed in is
 * cast to that type and must not be null, and the result is a new
 * EmptyStateWithRecommendationsFragmentInjector built from the AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment;

public final class EmptyStateWithRecommendationsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public EmptyStateWithRecommendationsFragmentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        EmptyStateWithRecommendationsFragment emptyStateWithRecommendationsFragment = (EmptyStateWithRecommendationsFragment) injectee;
        Objects.requireNonNull(emptyStateWithRecommendationsFragment);

        // The factory keeps no state beyond the component.
        return new EmptyStateWithRecommendationsFragmentInjector(component);
    }
}
