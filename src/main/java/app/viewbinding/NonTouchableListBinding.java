/*
 * Binds a layout that merges its children into a given parent and exposes its
 * NonTouchableRecyclerView. inflate attaches the merged views to the parent and then binds that
 * parent, so the binding's root is the parent itself.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.NonTouchableRecyclerView;

public final class NonTouchableListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NonTouchableRecyclerView recyclerView;

  public NonTouchableListBinding(@NonNull final View rootView,
      @NonNull final NonTouchableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Merges res/layout/non_touchable_list.xml into the parent. */
  @NonNull
  public static NonTouchableListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent, this inflate overload attaches the views to it and returns the
    // parent; that return value is not needed because the parent is bound next.
    inflater.inflate(R.layout.non_touchable_list, parent);
    return bind(parent);
  }

  @NonNull
  public static NonTouchableListBinding bind(@NonNull View rootView) {
    // findViewById also checks the root view itself and its whole subtree. The result is passed on
    // without a null check.
    return new NonTouchableListBinding(rootView, rootView.findViewById(R.id.recyclerView));
  }
}
