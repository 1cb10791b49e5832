/*
 * Turns the NPS slider's view tree into typed references. inflate builds it from
 * ux_form_nps_widget_layout and hands the root to bind. bind looks up the seek bar, the row of
 * number labels, eleven labels named Zero to Ten, and the negative and positive captions. The root
 * is a ConstraintLayout, returned by getRoot. NpsBinding reaches this binding through its own
 * bind, so a failure here surfaces while the whole NPS field is being bound.
 */
package app.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The NPS slider: the seek bar, the numbers 0..10 above it and the two end captions. */
public final class NpsWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference to the seek bar is held. Its range, progress and listener are left to the
   * code using this binding.
   */
  @NonNull
  public final SeekBar uxFormNpsWidgetSeekBar;

  /**
   * Bound separately from the eleven labels, so callers can reach the row as one view or each
   * label alone.
   */
  @NonNull
  public final LinearLayout uxFormNpsWidgetNumbersLayout;

  @NonNull
  public final TextView uxFormNpsWidgetZeroTv;

  @NonNull
  public final TextView uxFormNpsWidgetOneTv;

  @NonNull
  public final TextView uxFormNpsWidgetTwoTv;

  @NonNull
  public final TextView uxFormNpsWidgetThreeTv;

  @NonNull
  public final TextView uxFormNpsWidgetFourTv;

  @NonNull
  public final TextView uxFormNpsWidgetFiveTv;

  @NonNull
  public final TextView uxFormNpsWidgetSixTv;

  @NonNull
  public final TextView uxFormNpsWidgetSevenTv;

  @NonNull
  public final TextView uxFormNpsWidgetEightTv;

  @NonNull
  public final TextView uxFormNpsWidgetNineTv;

  @NonNull
  public final TextView uxFormNpsWidgetTenTv;

  @NonNull
  public final TextView uxFormNpsWidgetNegativeTextView;

  @NonNull
  public final TextView uxFormNpsWidgetPositiveTextView;

  /**
   * Takes the root and fifteen child views in the order bind finds them, and only stores them.
   * Every field is final, so a binding never points at other views later.
   */
  private NpsWidgetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar uxFormNpsWidgetSeekBar, @NonNull LinearLayout uxFormNpsWidgetNumbersLayout, @NonNull TextView uxFormNpsWidgetZeroTv, @NonNull TextView uxFormNpsWidgetOneTv, @NonNull TextView uxFormNpsWidgetTwoTv, @NonNull TextView uxFormNpsWidgetThreeTv, @NonNull TextView uxFormNpsWidgetFourTv, @NonNull TextView uxFormNpsWidgetFiveTv, @NonNull TextView uxFormNpsWidgetSixTv, @NonNull TextView uxFormNpsWidgetSevenTv, @NonNull TextView uxFormNpsWidgetEightTv, @NonNull TextView uxFormNpsWidgetNineTv, @NonNull TextView uxFormNpsWidgetTenTv, @NonNull TextView uxFormNpsWidgetNegativeTextView, @NonNull TextView uxFormNpsWidgetPositiveTextView) {
    this.rootView = rootView;
    this.uxFormNpsWidgetSeekBar = uxFormNpsWidgetSeekBar;
    this.uxFormNpsWidgetNumbersLayout = uxFormNpsWidgetNumbersLayout;
    this.uxFormNpsWidgetZeroTv = uxFormNpsWidgetZeroTv;
    this.uxFormNpsWidgetOneTv = uxFormNpsWidgetOneTv;
    this.uxFormNpsWidgetTwoTv = uxFormNpsWidgetTwoTv;
    this.uxFormNpsWidgetThreeTv = uxFormNpsWidgetThreeTv;
    this.uxFormNpsWidgetFourTv = uxFormNpsWidgetFourTv;
    this.uxFormNpsWidgetFiveTv = uxFormNpsWidgetFiveTv;
    this.uxFormNpsWidgetSixTv = uxFormNpsWidgetSixTv;
    this.uxFormNpsWidgetSevenTv = uxFormNpsWidgetSevenTv;
    this.uxFormNpsWidgetEightTv = uxFormNpsWidgetEightTv;
    this.uxFormNpsWidgetNineTv = uxFormNpsWidgetNineTv;
    this.uxFormNpsWidgetTenTv = uxFormNpsWidgetTenTv;
    this.uxFormNpsWidgetNegativeTextView = uxFormNpsWidgetNegativeTextView;
    this.uxFormNpsWidgetPositiveTextView = uxFormNpsWidgetPositiveTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root each time: the view that bind was given.
    return rootView;
  }

  @NonNull
  public static NpsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, when given, supplies layout params and is added to
    // below only on attachToParent, which then needs it to be non-null.
    View root = inflater.inflate(R.layout.ux_form_nps_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null by break. id then still holds that
    // view's id, which the message below names.
    missingId: {
      id = R.id.uxFormNpsWidgetSeekBar;
      SeekBar uxFormNpsWidgetSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetSeekBar == null) break missingId;
      id = R.id.uxFormNpsWidgetNumbersLayout;
      LinearLayout uxFormNpsWidgetNumbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetNumbersLayout == null) break missingId;
      // Each of the eleven labels has its own id and its own check, so a layout lacking any one
      // label fails here even when the others exist.
      id = R.id.uxFormNpsWidgetZeroTv;
      TextView uxFormNpsWidgetZeroTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetZeroTv == null) break missingId;
      id = R.id.uxFormNpsWidgetOneTv;
      TextView uxFormNpsWidgetOneTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetOneTv == null) break missingId;
      id = R.id.uxFormNpsWidgetTwoTv;
      TextView uxFormNpsWidgetTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetTwoTv == null) break missingId;
      id = R.id.uxFormNpsWidgetThreeTv;
      TextView uxFormNpsWidgetThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetThreeTv == null) break missingId;
      id = R.id.uxFormNpsWidgetFourTv;
      TextView uxFormNpsWidgetFourTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetFourTv == null) break missingId;
      id = R.id.uxFormNpsWidgetFiveTv;
      TextView uxFormNpsWidgetFiveTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetFiveTv == null) break missingId;
      id = R.id.uxFormNpsWidgetSixTv;
      TextView uxFormNpsWidgetSixTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetSixTv == null) break missingId;
      id = R.id.uxFormNpsWidgetSevenTv;
      TextView uxFormNpsWidgetSevenTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetSevenTv == null) break missingId;
      id = R.id.uxFormNpsWidgetEightTv;
      TextView uxFormNpsWidgetEightTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetEightTv == null) break missingId;
      id = R.id.uxFormNpsWidgetNineTv;
      TextView uxFormNpsWidgetNineTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetNineTv == null) break missingId;
      id = R.id.uxFormNpsWidgetTenTv;
      TextView uxFormNpsWidgetTenTv = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetTenTv == null) break missingId;
      // The two captions come last, so a layout missing both is reported by the negative caption's
      // id.
      id = R.id.uxFormNpsWidgetNegativeTextView;
      TextView uxFormNpsWidgetNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetNegativeTextView == null) break missingId;
      id = R.id.uxFormNpsWidgetPositiveTextView;
      TextView uxFormNpsWidgetPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormNpsWidgetPositiveTextView == null) break missingId;
      // The root must be a ConstraintLayout, or this cast throws.
      return new NpsWidgetLayoutBinding((ConstraintLayout) rootView, uxFormNpsWidgetSeekBar, uxFormNpsWidgetNumbersLayout, uxFormNpsWidgetZeroTv, uxFormNpsWidgetOneTv, uxFormNpsWidgetTwoTv, uxFormNpsWidgetThreeTv, uxFormNpsWidgetFourTv, uxFormNpsWidgetFiveTv, uxFormNpsWidgetSixTv, uxFormNpsWidgetSevenTv, uxFormNpsWidgetEightTv, uxFormNpsWidgetNineTv, uxFormNpsWidgetTenTv, uxFormNpsWidgetNegativeTextView, uxFormNpsWidgetPositiveTextView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
