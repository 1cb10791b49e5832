package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;
import viewlookup.ViewLookup;

/**
 * Binds a root view to the caption TextView among its children. bind looks the text view up by id
 * through ViewLookup and throws NullPointerException when the lookup yields null. The constructor
 * skips that check for callers that already hold both views.
 */
public final class ViewCaptionBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView textView;

  public ViewCaptionBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Binds a view holding the caption's textView among its children (TrainingTagView's view_training_tag). */
  @NonNull
  public static ViewCaptionBinding bind(@NonNull View rootView) {
    TextView textView = ViewLookup.findChildViewById(R.id.textView, rootView);
    // The message appends the full resource name of R.id.textView, which getResourceName returns
    // in package:type/entry form, so the error shows which id was missing.
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textView));
    }
    return new ViewCaptionBinding(rootView, textView);
  }
}
