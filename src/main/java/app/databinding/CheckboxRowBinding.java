/*
 * Wraps a layout whose only bound view is its root, a CheckboxRow; the binding holds no child
 * references and getRoot returns that row.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.ordering.presentation.views.CheckboxRow;

/** A view binding for a view or layout. */
public final class CheckboxRowBinding implements ViewBinding {
  @NonNull
  public final CheckboxRow rootView;

  public CheckboxRowBinding(@NonNull CheckboxRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
