/*
 * Binds the category router layout, which has an app bar include wrapped in its own binding and a
 * state flipper, under a LinearLayout root. inflate builds the tree, and bind resolves both views
 * in that order and throws with the id name if either is absent.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Views of fragment_category_router.xml: the root LinearLayout and its views by id.
 */
public final class FragmentCategoryRouterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view with id appBarCategory, giving access to that include through
   * its own binding class.
   */
  @NonNull
  public final LayoutAppBarCategoryBinding appBarCategory;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  private FragmentCategoryRouterBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarCategoryBinding appBarCategory, @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.appBarCategory = appBarCategory;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryRouterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarCategory;
      // The include's root is fetched as a plain View, since its type is fixed by the included
      // layout; LayoutAppBarCategoryBinding.bind then wraps it.
      View appBarCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (appBarCategoryView == null) {
        break missingId;
      }
      // This runs before the state flipper lookup, so the included app bar is already bound even
      // on a path that later throws for a missing flipper.
      LayoutAppBarCategoryBinding appBarCategory = LayoutAppBarCategoryBinding.bind(appBarCategoryView);

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      return new FragmentCategoryRouterBinding((LinearLayout) rootView, appBarCategory, stateViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
