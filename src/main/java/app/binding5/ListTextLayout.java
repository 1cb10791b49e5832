/*
 * Holds a LinearLayout root with a RecyclerView and a message TextView, stored once by the
 * constructor.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListTextLayout implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the only text view here. The class neither sets nor reads its content, so showing or
   * hiding it relative to the list is left to the holder's users.
   */
  @NonNull
  public final TextView messageText;

  public ListTextLayout(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
