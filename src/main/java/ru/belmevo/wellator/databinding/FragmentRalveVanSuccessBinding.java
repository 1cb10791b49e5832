/*
 * Binds the fragment_sport_kind_success layout, a LinearLayout root, to five child views: a
 * toolbar, a title text, a state view flipper, a SafeWebView and a MaterialButton. Inflating only
 * creates the root and optionally adds it to a parent, and bind does every lookup. The lookups run
 * in field order and the first id without a view ends the block, so exactly that id's resource
 * name appears in the thrown NullPointerException.
 */
package ru.belmevo.wellator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;

/**
 * Views of fragment_sport_kind_success.xml: the favourite sport saved: the title with the sport, the success text web view and the button back.
 */
public final class FragmentRalveVanSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final StateViewFlipper stateViewFlipperContentWebView;

  @NonNull
  public final SafeWebView webView;

  @NonNull
  public final MaterialButton buttonEnter;

  /**
   * Public, so callers can build it from views directly, skipping the checks in bind.
   */
  public FragmentRalveVanSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView textViewTitle, @NonNull StateViewFlipper stateViewFlipperContentWebView, @NonNull SafeWebView webView, @NonNull MaterialButton buttonEnter) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textViewTitle = textViewTitle;
    this.stateViewFlipperContentWebView = stateViewFlipperContentWebView;
    this.webView = webView;
    this.buttonEnter = buttonEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRalveVanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRalveVanSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so bind receives this
    // layout's root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport_kind_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRalveVanSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Example: toolbar, textViewTitle and stateViewFlipperContentWebView found, webView absent: id
    // was last set to R.id.webView, so the message ends in id/webView and buttonEnter is never
    // looked up.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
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

      id = R.id.buttonEnter;
      MaterialButton buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      // Reached only with all five views non-null; the root must be a LinearLayout.
      return new FragmentRalveVanSuccessBinding((LinearLayout) rootView, toolbar, textViewTitle, stateViewFlipperContentWebView, webView, buttonEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
