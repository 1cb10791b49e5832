/*
 * Turns a smiles field's view tree into typed references. inflate builds the tree from
 * ux_form_smiles_layout and hands its root to bind, which looks up the question text, the radio
 * group holding the smiles and the warning text by id. The root serves as getRoot and must be a
 * LinearLayout. bind either returns with every child found or throws, naming the first absent one.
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
import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup;

/** A smiles field: its question, the five smiles and the warning. */
public final class ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView uxFormSmilesTextView;

  @NonNull
  public final CompoundFrameLayoutRadioGroup uxFormSmilesButtonsLayout;

  @NonNull
  public final AppCompatTextView uxFormSmilesErrorTextView;

  private ContentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView uxFormSmilesTextView, @NonNull CompoundFrameLayoutRadioGroup uxFormSmilesButtonsLayout, @NonNull AppCompatTextView uxFormSmilesErrorTextView) {
    this.rootView = rootView;
    this.uxFormSmilesTextView = uxFormSmilesTextView;
    this.uxFormSmilesButtonsLayout = uxFormSmilesButtonsLayout;
    this.uxFormSmilesErrorTextView = uxFormSmilesErrorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The root is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ux_form_smiles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block by break with id holding the id just tried, which is
    // what the message below reports.
    missingId: {
      id = R.id.uxFormSmilesTextView;
      AppCompatTextView uxFormSmilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormSmilesTextView == null) break missingId;
      id = R.id.uxFormSmilesButtonsLayout;
      // A view of another type under this id throws ClassCastException at this assignment.
      CompoundFrameLayoutRadioGroup uxFormSmilesButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (uxFormSmilesButtonsLayout == null) break missingId;
      id = R.id.uxFormSmilesErrorTextView;
      AppCompatTextView uxFormSmilesErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormSmilesErrorTextView == null) break missingId;
      return new ContentBinding((LinearLayout) rootView, uxFormSmilesTextView, uxFormSmilesButtonsLayout, uxFormSmilesErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
