package egc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/**
 * Exposes an edit field, its ValidationTextInputLayout and a label. getRoot returns rootView as
 * passed, with no cast to a layout type.
 */
public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ValidationTextInputLayout layout;

  @NonNull
  public final TextView text;

  public EditTextBinding(@NonNull View rootView, @NonNull AppCompatEditText editText,
      @NonNull RecyclerView recyclerView, @NonNull ValidationTextInputLayout layout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.editText = editText;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
