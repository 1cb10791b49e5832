/*
 * Holds the views of a screen under a LinearLayout root: an action button, a RecyclerView list, a
 * StateViewFlipper and a message text. Callers build it by passing views they have already found,
 * then read the public final fields. getRoot hands back the LinearLayout so the whole layout can
 * be attached to a parent or shown as content.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ButtonListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TextView messageText;

  public ButtonListBinding2(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
