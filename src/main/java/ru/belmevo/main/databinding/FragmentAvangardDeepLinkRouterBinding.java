/*
 * Holds the views of the fragment_avangard_deep_link_router layout: a LinearLayout root with a
 * MaterialToolbar and a StateViewFlipper. inflate creates the tree and hands it to bind. bind
 * finds both children by id, or throws NullPointerException naming the first that is missing. The
 * binding exposes exactly these two children plus the root.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Views of fragment_avangard_deep_link_router.xml: the root LinearLayout and its views by id.
 */
public final class FragmentAvangardDeepLinkRouterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  private FragmentAvangardDeepLinkRouterBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvangardDeepLinkRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvangardDeepLinkRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false means inflation never attaches the root; only attachToParent true does,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_avangard_deep_link_router, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvangardDeepLinkRouterBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up first. If it is missing, the error names toolbar even when
    // stateViewFlipper is also absent, because the block is left at the first failure.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that root type in the layout; otherwise
      // ClassCastException is thrown here.
      return new FragmentAvangardDeepLinkRouterBinding((LinearLayout) rootView, toolbar, stateViewFlipper);
    }
    // getResourceName gives the full name of the id left in id, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
