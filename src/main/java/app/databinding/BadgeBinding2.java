package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.BadgeView;

/** A view binding for a view or layout. */
public final class BadgeBinding2 implements ViewBinding {
  /**
   * The FrameLayout passed to the constructor is what getRoot returns for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout rootView;

  public BadgeBinding2(@NonNull FrameLayout rootView, @NonNull BadgeView badge,
      @NonNull ImageView icon) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
