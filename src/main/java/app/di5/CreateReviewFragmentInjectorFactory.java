/*
 * Type-checks a CreateReviewFragment and hands back a new CreateReviewFragmentInjector built from
 * the same component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment;

public final class CreateReviewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CreateReviewFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * Null fails at getClass, other types at the cast; the fragment is not stored.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((CreateReviewFragment) instance).getClass();
        return new CreateReviewFragmentInjector(component);
    }
}
