/*
 * Groups a LinearLayout root with a RecyclerView and a TextView title in final fields set by the
 * constructor. getRoot returns the LinearLayout, so the whole list section can be handled as one
 * View.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearListBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  public LinearListBinding3(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
