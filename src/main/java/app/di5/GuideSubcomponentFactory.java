/*
 * Maps a catalog GuideFragment to a new GuideFragmentInjector built on the same component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.guide.GuideFragment;

public final class GuideSubcomponentFactory implements AndroidInjector.Factory<GuideFragment> {
  public final AppComponent component;

  public GuideSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<GuideFragment> create(GuideFragment instance) {
    // A null fragment fails here with NullPointerException.
    instance.getClass();
    return new GuideFragmentInjector(this.component);
  }
}
