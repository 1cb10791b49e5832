/*
 * Creates the injector for a PotentialPrizeFragment; the returned type is
 * PotentialPrizeFragmentInjector2, built on the shared component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bday.presentation.prizes.potentialprize.PotentialPrizeFragment;

public final class PotentialPrizeSubcomponentFactory implements AndroidInjector.Factory<PotentialPrizeFragment> {
  public final AppComponent component;

  public PotentialPrizeSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<PotentialPrizeFragment> create(PotentialPrizeFragment instance) {
    // Dereferencing the argument makes a null fragment throw NullPointerException before the
    // injector is constructed.
    instance.getClass();
    return new PotentialPrizeFragmentInjector2(this.component);
  }
}
