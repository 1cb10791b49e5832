/*
 * Binds a tag layout whose root view is itself the Chip, so bind does no child lookup and only
 * checks and casts; inflate otherwise follows the same path as the other item bindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import kz.belmevo.android.app.R;

/**
 * Views of item_tag.xml: a stream tag: one checkable chip.
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  public ItemTagBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any view other than a Chip fails here with ClassCastException.
    return new ItemTagBinding((Chip) rootView);
  }
}
