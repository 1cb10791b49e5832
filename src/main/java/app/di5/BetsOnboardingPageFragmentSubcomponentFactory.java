/*
 * Dagger factory for BetsOnboardingPageFragment injectors: it validates the fragment and hands
 * back a new subcomponent that shares this factory's AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment;

public final class BetsOnboardingPageFragmentSubcomponentFactory
    implements AndroidInjector.Factory<BetsOnboardingPageFragment> {

  public final AppComponent component;

  public BetsOnboardingPageFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<BetsOnboardingPageFragment> create(BetsOnboardingPageFragment seedInstance) {
    // A null fragment ends here with NullPointerException; a non-null one is only checked, not
    // stored.
    Objects.requireNonNull(seedInstance);

    return new BetsOnboardingPageFragmentSubcomponent(component);
  }
}
