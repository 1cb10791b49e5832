/*
 * Holds a LinearLayout root with a MaterialButton, a RecyclerView and a message TextView. The
 * constructor copies the four references into final fields, and getRoot exposes the root for the
 * ViewBinding interface.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ListActionLayout implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nothing in this class sets or reads this view's text; the holder only gives access to it.
   */
  @NonNull
  public final TextView messageText;

  public ListActionLayout(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
