/*
 * Wraps a MaterialCardView root and its image and title views as final fields set once by the
 * constructor; getRoot returns the card itself, typed as a plain View to meet the ViewBinding
 * contract.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public CardItemBinding2(@NonNull MaterialCardView rootView,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
