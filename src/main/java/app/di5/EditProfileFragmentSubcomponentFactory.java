/*
 * Dagger factory for EditProfileFragment that null-checks the fragment and returns a new
 * EditProfileFragmentInjector sharing this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment;

public final class EditProfileFragmentSubcomponentFactory
    implements AndroidInjector.Factory<EditProfileFragment> {

  public final AppComponent component;

  public EditProfileFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<EditProfileFragment> create(EditProfileFragment seedInstance) {
    // Only validated; a null fragment throws NullPointerException and nothing is built.
    Objects.requireNonNull(seedInstance);

    return new EditProfileFragmentInjector(component);
  }
}
