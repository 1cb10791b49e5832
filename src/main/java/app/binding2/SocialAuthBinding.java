/*
 * Holds final references to a constraint-layout screen made of a social networks view and a nested
 * PrivacyPolicyFormBinding. getRoot returns the constraint layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.profile.presentation.views.SocialNetworksAuthView;

public final class SocialAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SocialNetworksAuthView socialNetworksView;

  /**
   * A binding rather than a view, so the footer's children are reached through its own fields.
   */
  @NonNull
  public final PrivacyPolicyFormBinding includedFooter;

  public SocialAuthBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SocialNetworksAuthView socialNetworksView,
      @NonNull PrivacyPolicyFormBinding includedFooter) {
    this.rootLayout = rootLayout;
    this.socialNetworksView = socialNetworksView;
    this.includedFooter = includedFooter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
