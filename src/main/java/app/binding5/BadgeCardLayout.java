/*
 * Holds direct references to the views of a card: a ConstraintLayout root, two BadgeView badges, a
 * shaped image, and a title and subtitle. The constructor only stores the references it is given,
 * and getRoot exposes the root so the card can be used through the ViewBinding interface.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonui.presentation.views.BadgeView;

import androidx.viewbinding.ViewBinding;

public final class BadgeCardLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView firstBadge;

  @NonNull
  public final BadgeView secondBadge;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public BadgeCardLayout(@NonNull ConstraintLayout rootView, @NonNull BadgeView firstBadge,
      @NonNull BadgeView secondBadge, @NonNull ShapeableImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstBadge = firstBadge;
    this.secondBadge = secondBadge;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
