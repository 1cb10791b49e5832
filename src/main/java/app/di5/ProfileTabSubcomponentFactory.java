/*
 * Maps a ProfileTabFragmentFragment to a new ProfileTabFragmentInjector built on the component
 * given at construction.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.profiletab.ProfileTabFragmentFragment;

public final class ProfileTabSubcomponentFactory implements AndroidInjector.Factory<ProfileTabFragmentFragment> {
  public final AppComponent component;

  public ProfileTabSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<ProfileTabFragmentFragment> create(ProfileTabFragmentFragment instance) {
    // Throws NullPointerException on a null fragment; nothing else reads the argument.
    instance.getClass();
    return new ProfileTabFragmentInjector(this.component);
  }
}
