/*
 * Binds the views of the tag-editing bottom sheet. Both inflate overloads build the tree from
 * fragment_edit_tag_bottom_sheet and hand it to bind. bind finds the close image, the title, the
 * tag field and the apply button by id and keeps them with the root. Binding ends in an exception
 * unless all four views are found and the root is a LinearLayout.
 */
package ru.belmevo.analytic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_edit_tag_bottom_sheet.xml: the root LinearLayout and its views by id.
 */
public final class FragmentEditTagBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextInputEditText editTextTag;

  @NonNull
  public final MaterialButton buttonApply;

  private FragmentEditTagBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewClose, @NonNull TextView textViewTitle, @NonNull TextInputEditText editTextTag, @NonNull MaterialButton buttonApply) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
    this.editTextTag = editTextTag;
    this.buttonApply = buttonApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that parent still supplies its layout params. The
    // addView below does the attaching, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_tag_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTagBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup leave through one break. id keeps the last id tried, so
    // the exception names the first view not found. For example, a layout without editTextTag
    // fails on R.id.editTextTag after the close image and title were found.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.editTextTag;
      TextInputEditText editTextTag = ViewBindings.findChildViewById(rootView, id);
      if (editTextTag == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root handed to bind is not a LinearLayout.
      return new FragmentEditTagBottomSheetBinding((LinearLayout) rootView, imageViewClose, textViewTitle, editTextTag, buttonApply);
    }
    // getResourceName gives the full name, in the form package:id/entry, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
