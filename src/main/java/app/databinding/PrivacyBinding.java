package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.ordering.privacy.OrderingPrivacyView;

/** A view binding for a view or layout. */
public final class PrivacyBinding implements ViewBinding {
  /**
   * The root is the OrderingPrivacyView itself, so getRoot returns that typed instance.
   */
  @NonNull
  public final OrderingPrivacyView rootView;

  public PrivacyBinding(@NonNull OrderingPrivacyView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final OrderingPrivacyView getRoot() {
    return rootView;
  }

  /** The agreements row (item_ordering_privacy): its root is the OrderingPrivacyView. */
  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    return new PrivacyBinding((OrderingPrivacyView) rootView);
  }
}
