/*
 * Holds typed references to a publication screen's app bar, toolbar, state flipper and scrollable
 * web view under a LinearLayout root. Both inflate overloads inflate the layout detached and then
 * call bind. bind looks the four views up one by one inside a labelled block. It returns the
 * holder once all four are found, and otherwise breaks out and throws with the resource name of
 * the first missing view. The constructor is public, so code can also assemble the holder directly
 * without any lookup.
 */
package ru.belmevo.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.ScrollableWebView;

/**
 * Views of fragment_publication.xml: a publication (news item): the app bar with its toolbar (back, share), the state flipper over the web view with the body.
 */
public final class FragmentPublicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final ScrollableWebView webView;

  /**
   * Stores the views exactly as given; nothing here checks that they belong to one layout.
   */
  public FragmentPublicationBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipper, @NonNull ScrollableWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.stateViewFlipper = stateViewFlipper;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_publication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw, with id still holding the failed
    // lookup's id. For example, if stateViewFlipper is absent, id equals R.id.stateViewFlipper
    // even though the app bar and toolbar were found.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches only the root's children, not the root itself. Its
      // generic result takes the type of the variable it is assigned to.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.webView;
      ScrollableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentPublicationBinding((LinearLayout) rootView, appBarLayout, toolbar, stateViewFlipper, webView);
    }
    // getResourceName gives the package:type/name form, so the message names the exact view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
