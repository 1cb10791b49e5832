/*
 * Holds final references to two BadgeView children, found by ID, together with the view that
 * contains them. inflate adds the layout's views into the caller's parent and passes that parent
 * to bind, so the parent becomes the binding's root. bind can also be called on its own for a root
 * that already holds both badges, and it fails fast if either is absent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BadgePairBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgeView badgeFirst;

  @NonNull
  public final BadgeView badgeSecond;

  public BadgePairBinding(@NonNull View rootView,
      @NonNull BadgeView badgeFirst, @NonNull BadgeView badgeSecond) {
    this.rootView = rootView;
    this.badgeFirst = badgeFirst;
    this.badgeSecond = badgeSecond;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so the views are inflated straight into parent.
   */
  @NonNull
  public static BadgePairBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before anything is
    // inflated, since @NonNull is only an annotation and is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_badge_pair, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgePairBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; for example,
    // if badgeFirst is found but badgeSecond is not, the exception names the badgeSecond resource.
    missingId: {
      id = R.id.badgeFirst;
      BadgeView badgeFirst = ViewBindings.findChildViewById(rootView, id);
      if (badgeFirst == null) {
        break missingId;
      }

      id = R.id.badgeSecond;
      BadgeView badgeSecond = ViewBindings.findChildViewById(rootView, id);
      if (badgeSecond == null) {
        break missingId;
      }

      return new BadgePairBinding(rootView, badgeFirst, badgeSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
