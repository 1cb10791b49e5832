/*
 * Groups the views of a bonus and QR section under one ConstraintLayout. These are a QR card with
 * a refresh view and an error text, a bonus amount view, amount, caption and subtitle texts, four
 * icons with three labels, a Group, a Guideline and a separator. The constructor copies each
 * argument into the field of the same name, and getRoot returns the layout. The parameter order
 * differs from the field order, so callers must follow the constructor's sequence and not the
 * field listing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;
import ru.belmevo.profile.presentation.views.NearestBonusAmountView;
import ru.belmevo.profile.presentation.views.QrRefreshView;

public final class BonusQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewNoClipping amountText;

  @NonNull
  public final NearestBonusAmountView bonusAmount;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final MaterialCardView cardViewQr;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references at once, so
   * hiding the group hides every member together.
   */
  @NonNull
  public final Group group;

  /**
   * A Guideline is a positioning helper that other views can be constrained to; it draws nothing
   * itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final QrRefreshView qrRefreshView;

  @NonNull
  public final View separatorQr1;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textViewQrError;

  /**
   * Several parameters share a type, such as the four ImageView icons and most of the TextView
   * labels. Swapping two of them still compiles, so match each argument to its parameter name.
   */
  public BonusQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull NearestBonusAmountView bonusAmount, @NonNull MaterialCardView cardViewQr,
      @NonNull Group group, @NonNull Guideline guideline, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull ImageView iconThird, @NonNull ImageView iconFourth,
      @NonNull QrRefreshView qrRefreshView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextViewNoClipping amountText,
      @NonNull TextView captionText, @NonNull TextView subtitleText, @NonNull TextView textViewQrError,
      @NonNull View separatorQr1) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.bonusAmount = bonusAmount;
    this.captionText = captionText;
    this.cardViewQr = cardViewQr;
    this.group = group;
    this.guideline = guideline;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.qrRefreshView = qrRefreshView;
    this.separatorQr1 = separatorQr1;
    this.subtitleText = subtitleText;
    this.textViewQrError = textViewQrError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
