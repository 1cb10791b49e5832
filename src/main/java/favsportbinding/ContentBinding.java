/*
 * Ties the favourite sport page layout to typed view fields. inflate() always inflates with
 * attachToParent false, adds the root to the parent only when asked, and then passes it to bind(),
 * which looks up six required children by id in a fixed order and builds the binding from them.
 * The header is its own layout, so bind() finds its root and hands it to
 * HeaderContentBinding.bind. Any lookup that comes back null ends the labelled block and turns
 * into a NullPointerException naming that id.
 */
package favsportbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;

/**
 * Views of wellator_content_favourite_sport_kind.xml: the favourite sport page: the app bar with the header and its toolbar, the body web view.
 */
public final class ContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout linearLayoutHeaderContent;

  @NonNull
  public final HeaderContentBinding headerContent;

  @NonNull
  public final MaterialToolbar toolbarHeader;

  @NonNull
  public final StateViewFlipper stateViewFlipperContentWebView;

  @NonNull
  public final SafeWebView webView;

  public ContentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout linearLayoutHeaderContent, @NonNull HeaderContentBinding headerContent, @NonNull MaterialToolbar toolbarHeader, @NonNull StateViewFlipper stateViewFlipperContentWebView, @NonNull SafeWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.linearLayoutHeaderContent = linearLayoutHeaderContent;
    this.headerContent = headerContent;
    this.toolbarHeader = toolbarHeader;
    this.stateViewFlipperContentWebView = stateViewFlipperContentWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to build layout params; adding the root is left to the next step,
    // and a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.wellator_content_favourite_sport_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id last tried; e.g. if
    // toolbarHeader is absent, the message names R.id.toolbarHeader.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutHeaderContent;
      LinearLayout linearLayoutHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeaderContent == null) {
        break missingId;
      }

      id = R.id.headerContent;
      View headerContentView = ViewBindings.findChildViewById(rootView, id);
      if (headerContentView == null) {
        break missingId;
      }
      // A gap inside the header throws from HeaderContentBinding.bind with the header child's id,
      // before the toolbar is looked up.
      HeaderContentBinding headerContent = HeaderContentBinding.bind(headerContentView);

      id = R.id.toolbarHeader;
      MaterialToolbar toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.stateViewFlipperContentWebView;
      StateViewFlipper stateViewFlipperContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperContentWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      SafeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ContentBinding((CoordinatorLayout) rootView, appBarLayout, linearLayoutHeaderContent, headerContent, toolbarHeader, stateViewFlipperContentWebView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
