/*
 * Dagger factory for RecommendationsNestedFragment that null-checks the fragment and returns a new
 * RecommendationsNestedFragmentInjector sharing this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsNestedFragment;

public final class RecommendationsNestedFragmentSubcomponentFactory
    implements AndroidInjector.Factory<RecommendationsNestedFragment> {

  public final AppComponent component;

  public RecommendationsNestedFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<RecommendationsNestedFragment> create(
      RecommendationsNestedFragment seedInstance) {
    // A null fragment ends here with NullPointerException; a non-null one is only validated.
    Objects.requireNonNull(seedInstance);

    return new RecommendationsNestedFragmentInjector(component);
  }
}
