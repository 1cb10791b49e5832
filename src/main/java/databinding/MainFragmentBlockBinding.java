/*
 * Binds the block screen: bind finds the view with id content, wraps it in a nested
 * MainLayoutBlockContentBinding, then finds the refresh button, all under the LinearLayout root. A
 * missing content view or button ends in a NullPointerException naming that id, while a missing
 * view inside content fails in the nested bind before the button is searched.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

/** Views of main_fragment_block.xml: the included block content and the refresh button. */
public final class MainFragmentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; its views are reached as content.recyclerViewParams and so on.
   */
  @NonNull
  public final MainLayoutBlockContentBinding content;

  @NonNull
  public final StatefulMaterialButton buttonRefresh;

  private MainFragmentBlockBinding(@NonNull LinearLayout rootView, @NonNull MainLayoutBlockContentBinding content,
      @NonNull StatefulMaterialButton buttonRefresh) {
    this.rootView = rootView;
    this.content = content;
    this.buttonRefresh = buttonRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Delegates to the nested bind, which requires the content view to be a LinearLayout holding
      // recyclerViewParams, textViewPhone and textViewEmail, and throws its own exception
      // otherwise.
      MainLayoutBlockContentBinding binding_content = MainLayoutBlockContentBinding.bind(content);
      id = R.id.buttonRefresh;
      StatefulMaterialButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root.
      return new MainFragmentBlockBinding((LinearLayout) rootView, binding_content, buttonRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
