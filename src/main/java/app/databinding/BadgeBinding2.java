/*
 * Wraps the map pin layout, a FrameLayout holding a badge and a logo image. The static inflate
 * builds the hierarchy, looks both children up by ID and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.BadgeView;

/** A view binding for a view or layout. */
public final class BadgeBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView imageViewLogo;

  public BadgeBinding2(@NonNull FrameLayout rootView, @NonNull BadgeView badge,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.badgeView = badge;
    this.imageViewLogo = icon;
  }

  /** A pickup point's map pin (res/layout/view_self_point_pin.xml). */
  @NonNull
  public static BadgeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, detached,
    // so the caller decides where the pin goes; the cast then requires that root to be a
    // FrameLayout.
    View root = inflater.inflate(R.layout.view_self_point_pin, null, false);
    return new BadgeBinding2((FrameLayout) root, root.findViewById(R.id.badgeView), root.findViewById(R.id.imageViewLogo));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
