/*
 * Binds a merge layout: inflate merges the layout's children directly into the given parent and
 * then binds that parent, so the root held by the binding is the caller's container. bind looks up
 * the title, the info icon and the confirm button in order inside a labeled block; the first view
 * it cannot find breaks out with its id still set, and the shared code after the block turns that
 * id into the error.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of view_email_verify.xml, a merge layout: the parent it is inflated into, the address, the info icon and send again.
 */
public final class EmailVerifyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView imageViewConfirmEmailInfo;

  @NonNull
  public final Button buttonConfirmEmail;

  private EmailVerifyBinding(@NonNull View rootView, @NonNull TextView title, @NonNull ImageView imageViewConfirmEmailInfo, @NonNull Button buttonConfirmEmail) {
    this.rootView = rootView;
    this.title = title;
    this.imageViewConfirmEmailInfo = imageViewConfirmEmailInfo;
    this.buttonConfirmEmail = buttonConfirmEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerifyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge root requires, and it returns the
    // parent, so bind is given parent directly.
    inflater.inflate(R.layout.view_email_verify, parent);
    return bind(parent);
  }

  @NonNull
  public static EmailVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the error, which
    // keeps one throw site for all three lookups.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.imageViewConfirmEmailInfo;
      ImageView imageViewConfirmEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewConfirmEmailInfo == null) {
        break missingId;
      }

      id = R.id.buttonConfirmEmail;
      Button buttonConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmEmail == null) {
        break missingId;
      }

      return new EmailVerifyBinding(rootView, title, imageViewConfirmEmailInfo, buttonConfirmEmail);
    }
    // id holds the last id tried, which is the one that was not found, and getResourceName turns
    // it into a readable name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
