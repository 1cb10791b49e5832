/*
 * Holds the views of a FrameLayout screen: an inner FrameLayout container, a RecyclerView, an
 * ImageView and a TextView named for an empty case, a StatefulMaterialButton and a plain View.
 * Screen code chooses what to show and wires the button through these fields. getRoot returns the
 * outer FrameLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class StatefulListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StatefulMaterialButton actionButton;

  /**
   * This is a second FrameLayout, distinct from rootView. Because both have the same type, the
   * compiler cannot catch a swap between them.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View v;

  /**
   * Seven views are taken in field order. The last argument is the plain View stored as v.
   */
  public StatefulListBinding(@NonNull FrameLayout rootView,
      @NonNull StatefulMaterialButton actionButton, @NonNull FrameLayout contentContainer,
      @NonNull ImageView emptyIcon, @NonNull RecyclerView listView, @NonNull TextView emptyText,
      @NonNull View v) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentContainer = contentContainer;
    this.emptyIcon = emptyIcon;
    this.listView = listView;
    this.emptyText = emptyText;
    this.v = v;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
