/*
 * Binds the barcode screen. inflate creates the layout and hands its root to bind, which finds the
 * toolbar, title, description, state flipper and content view in that order. It then nests a
 * ContentProductBarcodeBinding for the content view. The first missing id stops the lookups and
 * raises NullPointerException naming that id, so a binding exists only with all five views
 * present.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * Views of fragment_product_barcode.xml: the toolbar, title, hint, and the state flipper over the barcode content.
 */
public final class FragmentProductBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  /**
   * Nested binding for the included content layout; its image and digits are reached through this
   * field rather than looked up here.
   */
  @NonNull
  public final ContentProductBarcodeBinding content;

  private FragmentProductBarcodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView textViewTitle, @NonNull TextView textViewDescription,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull ContentProductBarcodeBinding content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
    this.stateViewFlipper = stateViewFlipper;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent is still used to build the root's layout params. The view is
    // then added by hand only when asked, so bind receives the inflated root either way. parent
    // can be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_product_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.content;
      // Fetched as a plain View because ContentProductBarcodeBinding.bind checks its children and
      // casts it to LinearLayout. A child missing there throws from that bind, naming the child's
      // id rather than content.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentProductBarcodeBinding contentBinding = ContentProductBarcodeBinding.bind(content);

      return new FragmentProductBarcodeBinding((LinearLayout) rootView, toolbar, textViewTitle, textViewDescription,
          stateViewFlipper, contentBinding);
    }
    // Reached only through a break, with id set to the first of the five lookups that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
