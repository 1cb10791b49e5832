/*
 * Each override casts the stored target to the one type that callback expects and forwards the
 * call to it. No other state is kept. A caller must therefore pair each target with the interface
 * it will be used through, because a mismatched target fails with ClassCastException on the first
 * call. Callbacks that switch on kind test one value and send every other value to their else
 * branch.
 */
package app.main

import android.database.Cursor
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController

import app.network.error.VkApiError

import app.action.ClickActions

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.exoplayer2.k_2
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vk.auth.entername.EnterProfileContract.BirthdayErrorType
import com.vk.auth.entername.EnterProfilePresenter
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.auth.ui.checkaccess.PasswordCheckPresenter

import emitters.ResponseEmitter

import app.zalrabex.data.AppError

import function.ThrowingTriFunction

import io.sentry.e0_2
import io.sentry.h1_2
import io.sentry.i1_2

import kz.belmevo.android.app.R

import app.map.marker.SmLatLng

import app.map.wrapper.MapController

import player.PlaybackState

import prizes.ui.PrizesPagerAdapter

import auth.enterprofile.EnterProfileView

import results.FragmentResults

import ru.belmevo.bday.presentation.tasks.TasksPagerAdapter
import ru.belmevo.catalog.presentation.views.NestedScrollWebView
import ru.belmevo.ordering.presentation.deliverymethods2.self.BaseDeliveryMethodSelfMapFragment
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment

import browser.sheet.BrowserSheetLayout

import sync.SyncGuard

import tasktabs.TaskTabs

import tracking.TrackSetCartUseCase

import upload.EventUploader

import usecase.NoParams

import util.EventDispatcher
import util.Listing

import vk.auth.models.VkAuthExchangeLoginData

/**
 * Shared callback implementation; [kind] selects the behaviour where one callback serves several targets.
 */
class CallbackAdapter(private val target: Any, val kind: Int) :
    NavigationBarView.OnItemSelectedListener,
    SyncGuard.CriticalSection,
    FragmentResults.Function,
    EventDispatcher.Event,
    Listing,
    ClickActions.Listener,
    ThrowingTriFunction,
    OnApplyWindowInsetsListener,
    i1_2,
    TrackSetCartUseCase.Callback,
    TabLayoutMediator.TabConfigurationStrategy,
    NestedScrollWebView.HorizontalScrollListener,
    MapController.MarkerClickListener,
    ActivityResultCallback<Boolean?>,
    NestedScrollView.OnScrollChangeListener,
    Response.ErrorListener {

    /**
     * The view first applies the insets itself. The stored flag becomes true when that leaves the
     * top inset unchanged, for example 48 before and 48 after. The status bar style is refreshed
     * only when this flag flips, so repeated identical insets do no work.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as BrowserSheetLayout
        val insetTop = insets.systemWindowInsetTop
        val appliedInsets = v.onApplyWindowInsets(insets.toWindowInsets())
        val fitsSystemWindows = appliedInsets.systemWindowInsetTop == insetTop
        if (layout.fitsSystemWindowsFallback != fitsSystemWindows) {
            layout.fitsSystemWindowsFallback = fitsSystemWindows
            layout.updateStatusBarStyle(0f)
        }
        return WindowInsetsCompat.toWindowInsetsCompat(appliedInsets, null)
    }

    override fun accept(o: Any?) {
        val exception = target as Exception
        (o as com.google.android.exoplayer2.drm.b_2.a_2).e(exception)
    }

    /**
     * Reads rows from the cursor's current position to its end and groups them by the id in column
     * 0, adding a HashSet to the map the first time an id appears. For example, two rows with id 7
     * add two entries to the same set. The cursor is left open, and the result is always null.
     */
    override fun apply(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val resultsById = target as MutableMap<Long, MutableSet<FragmentResults.Entry>>
        val cursor = o as Cursor
        val columnMessageId = 0
        val columnRequestKey = 1
        val columnResult = 2
        while (cursor.moveToNext()) {
            val messageId = cursor.getLong(columnMessageId)
            val results = resultsById[messageId]
                ?: HashSet<FragmentResults.Entry>().also {
                    resultsById[messageId] = it
                }
            results += FragmentResults.Entry(cursor.getString(columnRequestKey), cursor.getString(columnResult))
        }
        return null
    }

    /**
     * Returns true only when navigation ends on the item's destination, as decided by
     * NavItemHelper.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavItemHelper.navigateByMenuItem(item, navController)
    }

    /**
     * The result is expected to be non-null, because the non-null assertion throws otherwise. When
     * permission is granted, the contacts request is launched through the view model; when it is
     * denied, the fragment shows its no-permission state.
     */
    override fun onActivityResult(result: Boolean?) {
        val fragment = target as InviteSportsmanFragment
        if (result!!) {
            val viewModel = fragment.viewModel
            viewModel.launchRequest(viewModel.contacts, viewModel.getContactsUseCase.execute(NoParams, null))
        } else {
            fragment.showNoPermission()
        }
    }

    override fun d(scope: h1_2) {
        scope.b(target as e0_2)
    }

    /**
     * With kind 6, error code 1105 maps to TOO_OLD, 1106 to TOO_YOUNG and any other code to
     * INCORRECT_DATE. Errors that do not carry a VkApiError are dropped, and nothing is shown
     * while the presenter has no view. Any other kind passes the error text to the password-check
     * fragment.
     */
    override fun onError(error: AppError.ToastError) {
        when (kind) {
            6 -> {
                val presenter = target as EnterProfilePresenter
                val apiError = error.apiError as? VkApiError
                if (apiError != null) {
                    val code = apiError.code
                    val type = if (code == 1105) {
                        BirthdayErrorType.TOO_OLD
                    } else if (code == 1106) {
                        BirthdayErrorType.TOO_YOUNG
                    } else {
                        BirthdayErrorType.INCORRECT_DATE
                    }
                    (presenter.a as EnterProfileView?)?.showBirthdayError(type)
                }
            }
            else -> {
                val presenter = target as PasswordCheckPresenter
                (presenter.b as BasePasswordCheckFragment).m0(error.text)
            }
        }
    }

    /**
     * Clears the uploader's metrics store and always returns null.
     */
    override fun execute(): Any? {
        (target as EventUploader).metricsStore.reset()
        return null
    }

    /**
     * The clicked point is not passed on: the selection call receives null together with the
     * fragment's current selected points.
     */
    override fun onMarkerClick(point: SmLatLng) {
        val fragment = target as BaseDeliveryMethodSelfMapFragment
        fragment.viewModel.selectPickupPoint(null, fragment.selectedPoints)
    }

    /**
     * The target must be a three-argument function, and its result is cast to
     * VkAuthExchangeLoginData, so any other result type throws.
     */
    override fun apply2(first: Any?, second: Any?, third: Any?): VkAuthExchangeLoginData {
        @Suppress("UNCHECKED_CAST")
        val function = target as (Any?, Any?, Any?) -> Any?
        return function(first, second, third) as VkAuthExchangeLoginData
    }

    /**
     * Any scroll, whatever its offsets, only makes the fragment re-evaluate its app bar elevation.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = target as UserProfileFragment
        fragment.handleAppbarElevation()
    }

    /**
     * Errors are forwarded only while the emitter is not disposed, so Volley errors that arrive
     * after disposal are dropped. fillInStackTrace returns the same error with its stack
     * refreshed.
     */
    override fun onErrorResponse(error: VolleyError) {
        val emitter = target as ResponseEmitter
        (!emitter.isDisposed).takeIf { it }?.let {
            emitter.onError(error.fillInStackTrace())
        }
    }

    /**
     * With kind 3, the received object gets the playback state's track info. Any other kind hands
     * it a value read from the listener's owner instead.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            3 -> {
                val state = target as PlaybackState
                (o as com.google.android.exoplayer2.w_2.c_2).H(state.tracks.info)
            }
            else -> {
                val listener = target as k_2.b_2
                (o as com.google.android.exoplayer2.w_2.c_2).V(listener.owner.O)
            }
        }
    }

    /**
     * Titles are resolved through a weakly held context, so a collected context yields a null
     * title. With kind 12, the position indexes TaskTabs.titleResIds and must be within that
     * array. Otherwise, position 0 gets the user prizes title and every other position gets the
     * all prizes title.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            12 -> {
                val adapter = target as TasksPagerAdapter
                val context = adapter.contextRef.get()
                tab.a(context?.getString(TaskTabs.titleResIds[position]))
            }
            else -> {
                val pagerAdapter = target as PrizesPagerAdapter
                val context = pagerAdapter.contextRef.get()
                tab.a(
                    context?.getString(
                        if (position == 0) R.string.game_prizes_user_tab else R.string.game_prizes_all_tab
                    )
                )
            }
        }
    }
}
