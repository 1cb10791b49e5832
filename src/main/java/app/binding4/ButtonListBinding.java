/*
 * Gives typed access to a LinearLayout root and the MaterialButton, RecyclerView and TextView
 * title inside it, so callers use final fields instead of ID lookups. The class only stores what
 * its constructor receives, and getRoot returns the LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  public ButtonListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
