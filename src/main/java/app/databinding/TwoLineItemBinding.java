/*
 * Binds two text views from a merge layout. inflate adds them to the given parent and passes that
 * parent to bind, which looks up both beneath it and keeps the parent as root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

public final class TwoLineItemBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final View root;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  public TwoLineItemBinding(@NonNull View root, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /** The layout is a <merge>: its two lines go straight into [parent], which becomes the root. */
  @NonNull
  public static TwoLineItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout needs a non-null parent here, and repeated calls on one parent add more
    // copies of both lines.
    inflater.inflate(R.layout.view_two_line_item, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoLineItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being sought, so leaving the block by break reports firstText if it is
    // absent, and otherwise secondText.
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) break missingId;
      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) break missingId;
      return new TwoLineItemBinding(rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
