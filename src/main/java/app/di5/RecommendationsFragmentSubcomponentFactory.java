/*
 * Dagger-android factory whose create call validates the target and hands back a new
 * RecommendationsFragmentMembersInjector sharing this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsFragment;

public final class RecommendationsFragmentSubcomponentFactory implements
        AndroidInjector.Factory {

    public final AppComponent component;

    public RecommendationsFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast rejects other types with ClassCastException; requireNonNull then rejects null
        // with NullPointerException.
        Objects.requireNonNull((RecommendationsFragment) instance);
        return new RecommendationsFragmentMembersInjector(component);
    }
}
