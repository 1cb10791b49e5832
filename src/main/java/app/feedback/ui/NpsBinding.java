/*
 * Turns an NPS field's view tree into typed references. inflate builds it from ux_form_nps_layout
 * and hands the root to bind, which looks up the question text, the slider's nested layout and the
 * warning text by id. The nested layout comes back as its own NpsWidgetLayoutBinding rather than
 * as a plain view.
 */
package app.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** An NPS field: its question, the 0..10 slider and the warning. */
public final class NpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView uxFormNpsTextView;

  @NonNull
  public final NpsWidgetLayoutBinding uxFormNpsWidgetLayout;

  @NonNull
  public final AppCompatTextView uxFormNpsErrorTextView;

  private NpsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView uxFormNpsTextView, @NonNull NpsWidgetLayoutBinding uxFormNpsWidgetLayout, @NonNull AppCompatTextView uxFormNpsErrorTextView) {
    this.rootView = rootView;
    this.uxFormNpsTextView = uxFormNpsTextView;
    this.uxFormNpsWidgetLayout = uxFormNpsWidgetLayout;
    this.uxFormNpsErrorTextView = uxFormNpsErrorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, if any, only supplies layout params. The root is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.ux_form_nps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id holding the id just tried, which the message
    // below names.
    missingId: {
      id = R.id.uxFormNpsTextView;
      AppCompatTextView uxFormNpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsTextView == null) break missingId;
      id = R.id.uxFormNpsWidgetLayout;
      View uxFormNpsWidgetLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetLayoutView == null) break missingId;
      // Binds the nested slider layout in turn. If one of its own views is absent, that inner bind
      // throws first, naming the inner id rather than one of this layout's.
      NpsWidgetLayoutBinding uxFormNpsWidgetLayout = NpsWidgetLayoutBinding.bind(uxFormNpsWidgetLayoutView);
      id = R.id.uxFormNpsErrorTextView;
      AppCompatTextView uxFormNpsErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsErrorTextView == null) break missingId;
      return new NpsBinding((LinearLayout) rootView, uxFormNpsTextView, uxFormNpsWidgetLayout, uxFormNpsErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
