/*
 * Binds a layout whose only view is a ProfileBannerView, which getRoot returns as the root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.profile.presentation.profiletab.user.banner.ProfileBannerView;

public final class ProfileBannerBinding implements ViewBinding {
  @NonNull
  public final ProfileBannerView rootView;

  public ProfileBannerBinding(@NonNull ProfileBannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
