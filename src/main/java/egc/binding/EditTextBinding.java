/*
 * Binds the price field, the nominal list, the validation layout and the range text of a custom
 * view whose layout is a merge. inflate adds that layout's children straight into the custom view
 * and then binds them with the custom view as root, so getRoot returns the parent passed in. bind
 * can also be called alone on a view that already holds those children. Both paths end in the same
 * null-checked lookup chain.
 */
package egc.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import viewlookup.ViewLookup;
import kz.belmevo.android.app.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatEditText editTextCustomPrice;

  @NonNull
  public final RecyclerView recyclerViewNominalList;

  @NonNull
  public final ValidationTextInputLayout textInputLayoutCustom;

  @NonNull
  public final TextView textViewRange;

  public EditTextBinding(@NonNull View rootView, @NonNull AppCompatEditText editText,
      @NonNull RecyclerView recyclerView, @NonNull ValidationTextInputLayout layout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.editTextCustomPrice = editText;
    this.recyclerViewNominalList = recyclerView;
    this.textInputLayoutCustom = layout;
    this.textViewRange = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the view's own layout (a merge) into {@code parent}, the custom view itself. */
  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to the non-null parent, which a merge layout requires;
    // each call adds another set of children to parent.
    inflater.inflate(R.layout.view_egc_create_nominal, parent);
    // Binding parent rather than a returned child fits the merge, because a merge root adds no
    // view of its own.
    return bind(parent);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // As in the other bindings, id tracks the lookup in progress, so the exception after the block
    // names the first missing child.
    int id;
    missingId: {
      id = R.id.editTextCustomPrice;
      AppCompatEditText editText = (AppCompatEditText) ViewLookup.findChildView(id, rootView);
      if (editText == null) {
        break missingId;
      }
      id = R.id.recyclerViewNominalList;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.textInputLayoutCustom;
      ValidationTextInputLayout layout = (ValidationTextInputLayout) ViewLookup.findChildView(id, rootView);
      if (layout == null) {
        break missingId;
      }
      id = R.id.textViewRange;
      TextView text = (TextView) ViewLookup.findChildView(id, rootView);
      if (text == null) {
        break missingId;
      }
      return new EditTextBinding(rootView, editText, recyclerView, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
