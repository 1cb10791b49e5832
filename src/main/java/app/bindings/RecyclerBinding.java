/*
 * Collects a root View, three ImageViews, a RecyclerView and a TextView from one layout into
 * public final fields assigned once by the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * imageView, icon and arrow are all ImageView and are bound by position, so the argument order
   * alone decides which view each field names.
   */
  public RecyclerBinding(@NonNull final View root, @NonNull final ImageView imageView,
      @NonNull final ImageView icon, @NonNull final ImageView arrow,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.icon = icon;
    this.arrow = arrow;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
