/*
 * Holds typed references to the notification rationale layout's toolbar and request button, so
 * callers skip repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child in a fixed order and throws on the first one absent.
 * Otherwise it stores every view in one immutable holder whose root must be a LinearLayout.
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
import com.google.android.material.button.MaterialButton;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_notification_rationale.xml: why the app asks to send notifications: the toolbar (back), the request button.
 */
public final class FragmentNotificationRationaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton buttonPermissionRequest;

  public FragmentNotificationRationaleBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton buttonPermissionRequest) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.buttonPermissionRequest = buttonPermissionRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationRationaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving parent but attaching later lets the root take layout params from parent while inflate
    // still returns the root itself, which bind must search; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationRationaleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break from any null check lands on the error
    // path with that id; toolbar is tried first, so when both are absent only toolbar is named.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buttonPermissionRequest;
      MaterialButton buttonPermissionRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermissionRequest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentNotificationRationaleBinding((LinearLayout) rootView, toolbar, buttonPermissionRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
