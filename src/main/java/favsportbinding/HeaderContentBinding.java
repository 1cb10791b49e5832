/*
 * Binds the favourite sport header layout: its web view, the flipper around it and the action
 * button. It works on its own through inflate() or inside the page, where ContentBinding.bind
 * passes in the already inflated header root. bind() checks the three children in order and stops
 * at the first absent one.
 */
package favsportbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SafeWebView;

/**
 * Views of wellator_header_favourite_sport_kind.xml: the favourite sport header: its announcement web view and the action button (sign in, choose, or the chosen sport).
 */
public final class HeaderContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipperHeaderWebView;

  @NonNull
  public final SafeWebView webViewHeader;

  @NonNull
  public final MaterialButton buttonAction;

  public HeaderContentBinding(@NonNull LinearLayout rootView, @NonNull StateViewFlipper stateViewFlipperHeaderWebView, @NonNull SafeWebView webViewHeader, @NonNull MaterialButton buttonAction) {
    this.rootView = rootView;
    this.stateViewFlipperHeaderWebView = stateViewFlipperHeaderWebView;
    this.webViewHeader = webViewHeader;
    this.buttonAction = buttonAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.wellator_header_favourite_sport_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the code after the block reports exactly
    // that view; e.g. an absent button gives R.id.buttonAction in the message.
    missingId: {
      id = R.id.stateViewFlipperHeaderWebView;
      StateViewFlipper stateViewFlipperHeaderWebView = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperHeaderWebView == null) {
        break missingId;
      }

      id = R.id.webViewHeader;
      SafeWebView webViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (webViewHeader == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, as getRoot promises, or the cast throws
      // ClassCastException.
      return new HeaderContentBinding((LinearLayout) rootView, stateViewFlipperHeaderWebView, webViewHeader, buttonAction);
    }
    // getResourceName gives the id's full resource name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
