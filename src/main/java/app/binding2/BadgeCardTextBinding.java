package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.BadgeView;

/**
 * Card-rooted binding with a badge, an image, a title and a subtitle. The subtitle is the only
 * addition over BadgeCardBinding.
 */
public final class BadgeCardTextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subtitle and title are both TextViews and sit next to each other in the parameters, so
   * swapping them still compiles.
   */
  public BadgeCardTextBinding(@NonNull MaterialCardView rootView,
      @NonNull BadgeView badge, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
