/*
 * Holds ready references to the views of a layout whose root is a MaterialCardView: a BadgeView, a
 * floating action button, a shapeable image, a ProgressBar, three TextViews and a plain View.
 * Callers can then update the card without searching the view tree. The constructor takes views
 * that were already found and stores them. getRoot returns the card so it can be attached or
 * shown.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgeCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final View v;

  /**
   * Takes the nine views in field order and checks nothing. The caller must pass views from one
   * inflated layout, because each final field keeps its reference for the whole life of the
   * binding and a view from another tree would never be visible here.
   */
  public BadgeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull BadgeView badgeView,
      @NonNull FloatingActionButton fab, @NonNull ShapeableImageView avatarImage,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView counterView, @NonNull View v) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.fab = fab;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.counterView = counterView;
    this.v = v;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
