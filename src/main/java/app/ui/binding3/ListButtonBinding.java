/*
 * Holds the views of a FrameLayout screen: a RecyclerView, a TextView named emptyText and a
 * StatefulMaterialButton. Screen code fills the list, sets the text and wires the button through
 * these fields. getRoot returns the FrameLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ListButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  /**
   * Arguments follow field order. emptyText is the only TextView here, so the three view arguments
   * cannot be swapped without a compile error.
   */
  public ListButtonBinding(@NonNull FrameLayout rootView,
      @NonNull StatefulMaterialButton actionButton, @NonNull RecyclerView listView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
