/*
 * Returns a BetsEventMembersInjector bound to this factory's component for each BetsEventFragment
 * it is given.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.bets.presentation.event.BetsEventFragment;

public final class BetsEventSubcomponentFactory implements AndroidInjector.Factory<BetsEventFragment> {
  public final AppComponent component;

  public BetsEventSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<BetsEventFragment> create(BetsEventFragment instance) {
    // A null fragment fails here with NullPointerException before an injector exists.
    instance.getClass();
    return new BetsEventMembersInjector(this.component);
  }
}
