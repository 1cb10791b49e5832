/*
 * Binds a detail screen built on a coordinator layout: an app bar with toolbar and image, a header
 * container with title and subtitle, a divider, a list and a state flipper. bind reads every child
 * from an inflated root by resource id in one pass and hands them to the constructor, which only
 * stores them. Consumers then use the public fields directly, and getRoot returns the coordinator
 * root for attaching.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class at that id is accepted.
   */
  @NonNull
  public final View divider;

  public CoordinatorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ShapeableImageView image,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar, @NonNull View divider) {
    this.root = rootView;
    this.appBar = appBar;
    this.image = image;
    this.container = container;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** A trainings compilation (res/layout/fragment_compilation.xml) from its inflated root. */
  @NonNull
  public static CoordinatorDetailBinding bind(@NonNull View rootView) {
    // Each lookup is cast to its field's type, so a view of another class at one of these ids
    // fails with ClassCastException while the binding is built. The root must itself be a
    // CoordinatorLayout. findViewById searches the root and all its descendants and uses the first
    // match for each id. The view with id textViewDescription fills subtitleText.
    return new CoordinatorDetailBinding((CoordinatorLayout) rootView,
        (AppBarLayout) rootView.findViewById(R.id.appBarLayout),
        (ShapeableImageView) rootView.findViewById(R.id.imageViewCompilation),
        (LinearLayout) rootView.findViewById(R.id.linearLayoutHeaderContent),
        (RecyclerView) rootView.findViewById(R.id.recyclerView),
        (StateViewFlipper) rootView.findViewById(R.id.stateViewFlipper),
        (TextView) rootView.findViewById(R.id.textViewTitle),
        (TextView) rootView.findViewById(R.id.textViewDescription),
        (MaterialToolbar) rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.viewDivider));
  }
}
