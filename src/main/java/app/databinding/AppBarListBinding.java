/*
 * Holds direct references to a LinearLayout's app bar, image and RecyclerView, so callers reach
 * them without repeated lookups. It has no factory method; each instance comes from its
 * constructor with views the caller already has.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class AppBarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public AppBarListBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBar,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.appBar = appBar;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  /**
   * getRoot returns the layout given as root, which is the view a host attaches or sets as
   * content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
