/*
 * Binds the six views of R.layout.slider_range under a LinearLayout root: two EditTexts with their
 * TextInputLayouts, a RangeSlider and a divider View. inflate either builds a standalone root or
 * attaches it to a parent, and both paths finish in bind. bind looks each view up with
 * ViewBindings.findChildViewById in a fixed order. It stops at the first view that is absent and
 * throws an exception naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputLayout;
import kz.belmevo.android.app.R;

/**
 * Views of slider_range.xml (SliderRangeView's content): the root LinearLayout and its views by id.
 */
public final class SliderRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextFrom;

  @NonNull
  public final EditText editTextTo;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextInputLayout textInputLayoutFrom;

  @NonNull
  public final TextInputLayout textInputLayoutTo;

  @NonNull
  public final View viewDivider;

  private SliderRangeBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextFrom, @NonNull EditText editTextTo, @NonNull RangeSlider rangeSlider, @NonNull TextInputLayout textInputLayoutFrom, @NonNull TextInputLayout textInputLayoutTo, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.editTextFrom = editTextFrom;
    this.editTextTo = editTextTo;
    this.rangeSlider = rangeSlider;
    this.textInputLayoutFrom = textInputLayoutFrom;
    this.textInputLayoutTo = textInputLayoutTo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching is done
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.slider_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderRangeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, so at that point it holds the
    // id of the first view not found. Declaring it outside the labelled block keeps it in scope
    // for the message below.
    int id;
    // A labelled block: any break leaves it and falls through to the throw, while finding all six
    // views returns from inside it. The lookup order fixes which id is reported: if both
    // editTextTo and viewDivider are absent, editTextTo is named because its check comes first.
    missingId: {
      id = R.id.editTextFrom;
      // findChildViewById searches the root's children but not the root itself, and returns null
      // when nothing has this id.
      EditText editTextFrom = ViewBindings.findChildViewById(rootView, id);
      if (editTextFrom == null) {
        break missingId;
      }

      id = R.id.editTextTo;
      EditText editTextTo = ViewBindings.findChildViewById(rootView, id);
      if (editTextTo == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFrom;
      TextInputLayout textInputLayoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFrom == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTo;
      TextInputLayout textInputLayoutTo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTo == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new SliderRangeBinding((LinearLayout) rootView, editTextFrom, editTextTo, rangeSlider, textInputLayoutFrom, textInputLayoutTo, viewDivider);
    }
    // getResourceName gives the package-qualified name of the id, such as a name ending in
    // :id/rangeSlider when the slider is absent. It throws Resources.NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
