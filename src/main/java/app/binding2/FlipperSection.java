/*
 * Groups the signed-in profile's content views so a screen can reach them as fields. These are the
 * coordinator root, the header with its edit button, user name and city, the bottom sheet's menu
 * rows and counters, the banner pager with its tab row, and the bonus card as a nested
 * CardStateBinding. It performs no lookups and has neither bind nor inflate. Whoever calls the
 * public constructor must find every view first and pass it in, and each argument is stored
 * exactly as given.
 */
package app.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.belmevo.commonui.presentation.views.TextViewNoClipping;
import ru.belmevo.profile.presentation.profiletab.user.ProfileBadgeMenuItemView;

/**
 * The signed-in profile's content (the viewProfile coordinator of fragment_user_profile): the header, the bonus card
 * (bonusCard), the menu in the bottom sheet and the banners.
 */
public final class FlipperSection implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, while getRoot widens it to View, so code that needs the
   * coordinator type reads this field instead.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonEditProfile;

  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  @NonNull
  public final FrameLayout frameLayoutLocality;

  /**
   * The menu rows sit in a NestedScrollView, which scrolls its single child.
   */
  @NonNull
  public final NestedScrollView layoutBottomSheet;

  @NonNull
  public final LinearLayout linearLayoutComparison;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final LinearLayout linearLayoutFavorite;

  @NonNull
  public final LinearLayout linearLayoutNotifications;

  /**
   * The three menu rows are custom badge item views, not bindings, so anything inside them is
   * reached through each view's own API.
   */
  @NonNull
  public final ProfileBadgeMenuItemView menuItemWellaTor;

  @NonNull
  public final ProfileBadgeMenuItemView menuItemReferral;

  @NonNull
  public final ProfileBadgeMenuItemView menuItemSupportChat;

  /**
   * The tab row and the pager are stored separately, and nothing here links tabs to pages.
   */
  @NonNull
  public final TabLayout tabLayoutBanners;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewComparisonCounter;

  @NonNull
  public final TextView textViewDeliveryAddresses;

  @NonNull
  public final TextView textViewFavoriteCounter;

  @NonNull
  public final TextView textViewHistory;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewLocale;

  @NonNull
  public final TextView textViewMyOrders;

  @NonNull
  public final TextView textViewMySportsmanList;

  @NonNull
  public final TextView textViewMyStores;

  @NonNull
  public final TextView textViewNotificationsCounter;

  @NonNull
  public final TextView textViewPromoCodes;

  @NonNull
  public final TextView textViewSubscriptions;

  @NonNull
  public final TextViewNoClipping textViewUserName;

  /**
   * A nested binding rather than a view. The bonus card's own views are reached through it, and
   * its root is not passed to this constructor separately.
   */
  @NonNull
  public final CardStateBinding bonusCard;

  @NonNull
  public final ViewPager2 viewPagerBanners;

  /**
   * A ViewStub replaces itself in the tree when inflated, so this reference keeps pointing at the
   * stub, not at the inflated content. frameLayoutLocality is a separate field.
   */
  @NonNull
  public final ViewStub viewStubLocality;

  /**
   * Takes thirty arguments in field order. Thirteen of them are plain TextViews, so swapping two
   * of those compiles without error; callers must match them strictly by position.
   */
  public FlipperSection(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonEditProfile,
      @NonNull ConstraintLayout constraintLayoutHeader,
      @NonNull FrameLayout frameLayoutLocality,
      @NonNull NestedScrollView layoutBottomSheet,
      @NonNull LinearLayout linearLayoutComparison,
      @NonNull LinearLayout linearLayoutContent,
      @NonNull LinearLayout linearLayoutFavorite,
      @NonNull LinearLayout linearLayoutNotifications,
      @NonNull ProfileBadgeMenuItemView menuItemWellaTor,
      @NonNull ProfileBadgeMenuItemView menuItemReferral,
      @NonNull ProfileBadgeMenuItemView menuItemSupportChat,
      @NonNull TabLayout tabLayoutBanners,
      @NonNull TextView textViewCity,
      @NonNull TextView textViewComparisonCounter,
      @NonNull TextView textViewDeliveryAddresses,
      @NonNull TextView textViewFavoriteCounter,
      @NonNull TextView textViewHistory,
      @NonNull TextView textViewInfo,
      @NonNull TextView textViewLocale,
      @NonNull TextView textViewMyOrders,
      @NonNull TextView textViewMySportsmanList,
      @NonNull TextView textViewMyStores,
      @NonNull TextView textViewNotificationsCounter,
      @NonNull TextView textViewPromoCodes,
      @NonNull TextView textViewSubscriptions,
      @NonNull TextViewNoClipping textViewUserName,
      @NonNull CardStateBinding bonusCard,
      @NonNull ViewPager2 viewPagerBanners,
      @NonNull ViewStub viewStubLocality) {
    // Only stores the references. Nothing checks the non-null annotations at run time.
    this.rootView = rootView;
    this.buttonEditProfile = buttonEditProfile;
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.frameLayoutLocality = frameLayoutLocality;
    this.layoutBottomSheet = layoutBottomSheet;
    this.linearLayoutComparison = linearLayoutComparison;
    this.linearLayoutContent = linearLayoutContent;
    this.linearLayoutFavorite = linearLayoutFavorite;
    this.linearLayoutNotifications = linearLayoutNotifications;
    this.menuItemWellaTor = menuItemWellaTor;
    this.menuItemReferral = menuItemReferral;
    this.menuItemSupportChat = menuItemSupportChat;
    this.tabLayoutBanners = tabLayoutBanners;
    this.textViewCity = textViewCity;
    this.textViewComparisonCounter = textViewComparisonCounter;
    this.textViewDeliveryAddresses = textViewDeliveryAddresses;
    this.textViewFavoriteCounter = textViewFavoriteCounter;
    this.textViewHistory = textViewHistory;
    this.textViewInfo = textViewInfo;
    this.textViewLocale = textViewLocale;
    this.textViewMyOrders = textViewMyOrders;
    this.textViewMySportsmanList = textViewMySportsmanList;
    this.textViewMyStores = textViewMyStores;
    this.textViewNotificationsCounter = textViewNotificationsCounter;
    this.textViewPromoCodes = textViewPromoCodes;
    this.textViewSubscriptions = textViewSubscriptions;
    this.textViewUserName = textViewUserName;
    this.bonusCard = bonusCard;
    this.viewPagerBanners = viewPagerBanners;
    this.viewStubLocality = viewStubLocality;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the coordinator itself, the same object held in the public rootView field.
    return rootView;
  }
}
