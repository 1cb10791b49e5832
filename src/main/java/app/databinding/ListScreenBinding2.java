/*
 * Binds an existing ConstraintLayout-rooted view to its three children, which it finds by id with
 * ViewBindings.findChildViewById. bind looks up all three first and only then checks them, so a
 * single missing view fails the whole bind with a NullPointerException naming the root's resource.
 * The root is cast, not looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ListScreenBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /** A cart line's services block (view_cart_item_services): the title, the collapse arrow and the services' list. */
  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
    // All three lookups run before this check, so the message names the root layout rather than
    // the child id that was missing.
    if (imageView == null || recyclerView == null || titleText == null) {
      throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(rootView.getId()));
    }
    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ListScreenBinding2((ConstraintLayout) rootView, imageView, recyclerView, titleText);
  }
}
