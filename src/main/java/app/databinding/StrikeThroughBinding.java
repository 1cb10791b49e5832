/*
 * Binds a block with a stateful button, a plain text and a strikethrough text under a View root.
 * The constructor stores the four views in final fields and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

/** A view binding for a view or layout. */
public final class StrikeThroughBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final StatefulMaterialButton materialButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final StrikeThroughTextView strikeTextView;

  /**
   * textView and strikeTextView are separate views of different types, so each must go to its own
   * parameter.
   */
  public StrikeThroughBinding(@NonNull View rootView,
      @NonNull StatefulMaterialButton materialButton, @NonNull TextView textView,
      @NonNull StrikeThroughTextView strikeTextView) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.textView = textView;
    this.strikeTextView = strikeTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
