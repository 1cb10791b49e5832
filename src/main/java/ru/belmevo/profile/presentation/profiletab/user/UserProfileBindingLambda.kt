/*
 * Builds a typed binding tree for a fragment's root view by finding every required child view by
 * ID and failing at once if one is absent. Lookups go top-down: the root, then the profile
 * container, its children, the bonuses card, and the bonus data block inside it. The results are
 * then assembled bottom-up into BonusQrBinding, CardStateBinding, FlipperSection and finally
 * DualStateBinding. Nothing is cached between calls, so each invocation searches the current
 * hierarchy again and needs the fragment's view to exist already.
 */
package ru.belmevo.profile.presentation.profiletab.user

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.BonusQrBinding
import app.binding2.CardStateBinding
import app.binding2.DualStateBinding
import app.binding2.FlipperSection
import viewlookup.ViewLookup
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Lambda
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper
import ru.belmevo.commonui.presentation.views.TextViewNoClipping
import ru.belmevo.profile.presentation.views.NearestBonusAmountView
import ru.belmevo.profile.presentation.views.QrRefreshView

/**
 * Implementing Function1 lets an instance be passed wherever a (BaseFragment) -> DualStateBinding
 * is expected; the arity 1 given to Lambda matches the single fragment parameter. The class holds
 * no fields, so one instance can serve any number of fragments.
 */
class UserProfileBindingLambda : Lambda<DualStateBinding>(1), Function1<BaseFragment, DualStateBinding> {

    /**
     * Returns a new binding tree on every call. If any required ID is not found, it throws a
     * NullPointerException naming that ID's resource, and no partial binding is returned. When
     * several views are missing, only the first one in lookup order is reported.
     */
    override fun invoke(fragment: BaseFragment): DualStateBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // between onCreateView and onDestroyView.
        val view = fragment.requireView()
        // Unchecked cast: a root of any other type throws ClassCastException. The root is passed
        // twice into DualStateBinding at the end.
        val flipper = view as StateViewFlipper
        // Every lookup below is scoped to this container rather than the whole root, so these IDs
        // only have to be unique within it.
        val profileView = ViewLookup.findChildViewById<View>(R.id.viewProfile, view)
            ?: throw missingView(view, R.id.viewProfile)

        // The nullable cast runs before the elvis. A missing view yields null and goes to
        // missingView, but a view of the wrong type throws ClassCastException instead.
        val buttonEditProfile = ViewLookup.findChildViewById(R.id.buttonEditProfile, profileView) as MaterialButton?
            ?: throw missingView(profileView, R.id.buttonEditProfile)
        val constraintLayoutHeader = ViewLookup.findChildViewById(R.id.constraintLayoutHeader, profileView) as ConstraintLayout?
            ?: throw missingView(profileView, R.id.constraintLayoutHeader)
        // This result is not stored. The lookup only makes binding fail when the layout lacks this
        // container; the view itself is not passed into FlipperSection.
        ViewLookup.findChildViewById(R.id.fragmentContainerViewRecommendations, profileView) as FragmentContainerView?
            ?: throw missingView(profileView, R.id.fragmentContainerViewRecommendations)
        val frameLayoutLocality = ViewLookup.findChildViewById(R.id.frameLayoutLocality, profileView) as FrameLayout?
            ?: throw missingView(profileView, R.id.frameLayoutLocality)
        val layoutBottomSheet = ViewLookup.findChildViewById(R.id.layoutBottomSheet, profileView) as NestedScrollView?
            ?: throw missingView(profileView, R.id.layoutBottomSheet)
        val linearLayoutComparison = ViewLookup.findChildViewById(R.id.linearLayoutComparison, profileView) as LinearLayout?
            ?: throw missingView(profileView, R.id.linearLayoutComparison)
        val linearLayoutContent = ViewLookup.findChildViewById(R.id.linearLayoutContent, profileView) as LinearLayout?
            ?: throw missingView(profileView, R.id.linearLayoutContent)
        val linearLayoutFavorite = ViewLookup.findChildViewById(R.id.linearLayoutFavorite, profileView) as LinearLayout?
            ?: throw missingView(profileView, R.id.linearLayoutFavorite)
        val linearLayoutNotifications = ViewLookup.findChildViewById(R.id.linearLayoutNotifications, profileView) as LinearLayout?
            ?: throw missingView(profileView, R.id.linearLayoutNotifications)
        val menuItemWellaTor = ViewLookup.findChildViewById(R.id.menuItemWellaTor, profileView) as ProfileBadgeMenuItemView?
            ?: throw missingView(profileView, R.id.menuItemWellaTor)
        val menuItemReferral = ViewLookup.findChildViewById(R.id.menuItemReferral, profileView) as ProfileBadgeMenuItemView?
            ?: throw missingView(profileView, R.id.menuItemReferral)
        val menuItemSupportChat = ViewLookup.findChildViewById(R.id.menuItemSupportChat, profileView) as ProfileBadgeMenuItemView?
            ?: throw missingView(profileView, R.id.menuItemSupportChat)
        val tabLayoutBanners = ViewLookup.findChildViewById(R.id.tabLayoutBanners, profileView) as TabLayout?
            ?: throw missingView(profileView, R.id.tabLayoutBanners)
        val textViewCity = ViewLookup.findChildViewById(R.id.textViewCity, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewCity)
        val textViewComparisonCounter = ViewLookup.findChildViewById(R.id.textViewComparisonCounter, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewComparisonCounter)
        val textViewDeliveryAddresses = ViewLookup.findChildViewById(R.id.textViewDeliveryAddresses, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewDeliveryAddresses)
        val textViewFavoriteCounter = ViewLookup.findChildViewById(R.id.textViewFavoriteCounter, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewFavoriteCounter)
        val textViewHistory = ViewLookup.findChildViewById(R.id.textViewHistory, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewHistory)
        val textViewInfo = ViewLookup.findChildViewById(R.id.textViewInfo, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewInfo)
        val textViewLocale = ViewLookup.findChildViewById(R.id.textViewLocale, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewLocale)
        val textViewMyOrders = ViewLookup.findChildViewById(R.id.textViewMyOrders, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewMyOrders)
        val textViewMySportsmanList = ViewLookup.findChildViewById(R.id.textViewMySportsmanList, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewMySportsmanList)
        val textViewMyStores = ViewLookup.findChildViewById(R.id.textViewMyStores, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewMyStores)
        // As with the recommendations container, this view is only required to be present. It is
        // not kept, while its counter below is.
        ViewLookup.findChildViewById(R.id.textViewNotifications, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewNotifications)
        val textViewNotificationsCounter = ViewLookup.findChildViewById(R.id.textViewNotificationsCounter, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewNotificationsCounter)
        val textViewPromoCodes = ViewLookup.findChildViewById(R.id.textViewPromoCodes, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewPromoCodes)
        val textViewSubscriptions = ViewLookup.findChildViewById(R.id.textViewSubscriptions, profileView) as TextView?
            ?: throw missingView(profileView, R.id.textViewSubscriptions)
        val textViewUserName = ViewLookup.findChildViewById(R.id.textViewUserName, profileView) as TextViewNoClipping?
            ?: throw missingView(profileView, R.id.textViewUserName)

        // The bonuses block is found as a plain View first, so that a missing ID reports a
        // resource name rather than a cast error. It is then cast to a card on the next line.
        val bonusesView = ViewLookup.findChildViewById<View>(R.id.view_bonuses, profileView)
            ?: throw missingView(profileView, R.id.view_bonuses)
        val bonusesCard = bonusesView as MaterialCardView
        // From here the search is scoped to the bonuses card. A view with this ID elsewhere in the
        // profile would not satisfy it.
        val viewFlipperBonuses = ViewLookup.findChildViewById(R.id.viewFlipperBonuses, bonusesView) as StateViewFlipper?
            ?: throw missingView(bonusesView, R.id.viewFlipperBonuses)

        // The bonus data block is the parent for the next group of lookups. It is later cast to
        // ConstraintLayout and used as BonusQrBinding's root.
        val bonusesDataView = ViewLookup.findChildViewById<View>(R.id.viewProfileBonusesData, bonusesView)
            ?: throw missingView(bonusesView, R.id.viewProfileBonusesData)
        val badgeView = ViewLookup.findChildViewById(R.id.badgeView, bonusesDataView) as NearestBonusAmountView?
            ?: throw missingView(bonusesDataView, R.id.badgeView)
        val cardViewQr = ViewLookup.findChildViewById(R.id.cardViewQr, bonusesDataView) as MaterialCardView?
            ?: throw missingView(bonusesDataView, R.id.cardViewQr)
        val groupQrCodeViews = ViewLookup.findChildViewById(R.id.groupQrCodeViews, bonusesDataView) as Group?
            ?: throw missingView(bonusesDataView, R.id.groupQrCodeViews)
        val guidelineBlock = ViewLookup.findChildViewById(R.id.guidelineBlock, bonusesDataView) as Guideline?
            ?: throw missingView(bonusesDataView, R.id.guidelineBlock)
        val imageViewCashbackInfo = ViewLookup.findChildViewById(R.id.imageViewCashbackInfo, bonusesDataView) as ImageView?
            ?: throw missingView(bonusesDataView, R.id.imageViewCashbackInfo)
        val imageViewEmployeeCover = ViewLookup.findChildViewById(R.id.imageViewEmployeeCover, bonusesDataView) as ImageView?
            ?: throw missingView(bonusesDataView, R.id.imageViewEmployeeCover)
        val imageViewQr = ViewLookup.findChildViewById(R.id.imageViewQr, bonusesDataView) as ImageView?
            ?: throw missingView(bonusesDataView, R.id.imageViewQr)
        val imageViewSimpleCover = ViewLookup.findChildViewById(R.id.imageViewSimpleCover, bonusesDataView) as ImageView?
            ?: throw missingView(bonusesDataView, R.id.imageViewSimpleCover)
        val qrRefreshView = ViewLookup.findChildViewById(R.id.qrRefreshView, bonusesDataView) as QrRefreshView?
            ?: throw missingView(bonusesDataView, R.id.qrRefreshView)
        val textViewBonusLabel = ViewLookup.findChildViewById(R.id.textViewBonusLabel, bonusesDataView) as TextView?
            ?: throw missingView(bonusesDataView, R.id.textViewBonusLabel)
        val textViewBonusLevel = ViewLookup.findChildViewById(R.id.textViewBonusLevel, bonusesDataView) as TextView?
            ?: throw missingView(bonusesDataView, R.id.textViewBonusLevel)
        val textViewBonusLevelTitle = ViewLookup.findChildViewById(R.id.textViewBonusLevelTitle, bonusesDataView) as TextView?
            ?: throw missingView(bonusesDataView, R.id.textViewBonusLevelTitle)
        val textViewBonusValue = ViewLookup.findChildViewById(R.id.textViewBonusValue, bonusesDataView) as TextViewNoClipping?
            ?: throw missingView(bonusesDataView, R.id.textViewBonusValue)
        val textViewCashback = ViewLookup.findChildViewById(R.id.textViewCashback, bonusesDataView) as TextView?
            ?: throw missingView(bonusesDataView, R.id.textViewCashback)
        val textViewCashbackTitle = ViewLookup.findChildViewById(R.id.textViewCashbackTitle, bonusesDataView) as TextView?
            ?: throw missingView(bonusesDataView, R.id.textViewCashbackTitle)
        val textViewQrError = ViewLookup.findChildViewById(R.id.textViewQrError, bonusesDataView) as TextView?
            ?: throw missingView(bonusesDataView, R.id.textViewQrError)
        val viewBonusClickArea = ViewLookup.findChildViewById<View>(R.id.viewBonusClickArea, bonusesDataView)
            ?: throw missingView(bonusesDataView, R.id.viewBonusClickArea)
        // Like the other discarded lookups, this only checks that the spacer exists; it is not
        // handed to BonusQrBinding.
        ViewLookup.findChildViewById<View>(R.id.viewSpace, bonusesDataView)
            ?: throw missingView(bonusesDataView, R.id.viewSpace)

        // Arguments are positional and several share the type TextView or ImageView. Swapping two
        // of them would still compile but would bind the wrong view, so this order must follow the
        // constructor's parameter order exactly.
        val bonusQrBinding = BonusQrBinding(
            bonusesDataView as ConstraintLayout,
            badgeView, cardViewQr, groupQrCodeViews, guidelineBlock,
            imageViewCashbackInfo, imageViewEmployeeCover, imageViewQr, imageViewSimpleCover, qrRefreshView,
            textViewBonusLabel, textViewBonusLevel, textViewBonusLevelTitle, textViewBonusValue,
            textViewCashback, textViewCashbackTitle, textViewQrError, viewBonusClickArea
        )
        // The same card instance fills both the first and second parameters, followed by its state
        // flipper and the QR sub-binding.
        val cardStateBinding = CardStateBinding(bonusesCard, bonusesCard, viewFlipperBonuses, bonusQrBinding)

        // These two views belong to the profile container, not the bonuses card. They are looked
        // up after the bonus subtree, which only affects which missing view gets reported first.
        val viewPagerBanners = ViewLookup.findChildViewById(R.id.viewPagerBanners, profileView) as ViewPager2?
            ?: throw missingView(profileView, R.id.viewPagerBanners)
        // A ViewStub removes itself from its parent once inflated, so this lookup succeeds only
        // while the stub has not yet been inflated in the current hierarchy.
        val viewStubLocality = ViewLookup.findChildViewById(R.id.viewStubLocality, profileView) as ViewStub?
            ?: throw missingView(profileView, R.id.viewStubLocality)

        // The profile container must be a CoordinatorLayout or this cast throws. The positional
        // list mirrors the lookups above but leaves out the two views that were only checked for
        // presence. It places the nested card binding between the user-name text and the banner
        // pager.
        val flipperSection = FlipperSection(
            profileView as CoordinatorLayout,
            buttonEditProfile, constraintLayoutHeader, frameLayoutLocality, layoutBottomSheet, linearLayoutComparison,
            linearLayoutContent, linearLayoutFavorite, linearLayoutNotifications, menuItemWellaTor, menuItemReferral,
            menuItemSupportChat, tabLayoutBanners, textViewCity, textViewComparisonCounter, textViewDeliveryAddresses,
            textViewFavoriteCounter, textViewHistory, textViewInfo, textViewLocale, textViewMyOrders,
            textViewMySportsmanList, textViewMyStores, textViewNotificationsCounter, textViewPromoCodes, textViewSubscriptions,
            textViewUserName, cardStateBinding, viewPagerBanners, viewStubLocality
        )
        // The flipper fills both the first and second parameters, matching the pattern used for
        // the card binding.
        return DualStateBinding(flipper, flipper, flipperSection)
    }

    // Builds the error thrown when a required child view is absent from the given parent.
    private fun missingView(parent: View, id: Int): NullPointerException {
        // getResourceName returns a name of the form package:id/entry. For an ID with no resource
        // entry, it throws Resources.NotFoundException instead of producing a message.
        val resourceName = parent.resources.getResourceName(id)
        // The exception is returned rather than thrown, so each call site writes throw itself.
        // This keeps every elvis branch of type Nothing and the bound variables non-null. For
        // textViewCity, the message ends with the full resource name, which ends in
        // id/textViewCity.
        return NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
