package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** A view binding for a view or layout. */
public final class CardListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * firstList and secondList share a type, so argument order alone decides which list ends up in
   * which field.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView textView;

  /**
   * The root is typed as plain View; every argument is stored without checks.
   */
  public CardListBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
