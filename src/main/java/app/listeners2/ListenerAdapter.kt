/*
 * One adapter class implements many unrelated listener interfaces, and every callback casts
 * bindedObject to the type that callback expects. Callbacks with several behaviours choose one by
 * tag, so a caller must pair each object type with its matching tag; a mismatch fails with
 * ClassCastException when the callback fires. Callbacks that do not check tag support only one
 * object type. The only state is the two constructor values, which never change.
 */
package app.listeners2

import android.content.ClipData
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import app.action.ClickActions
import app.error3.CustomErrorHandler
import app.network.error.ApiErrorWithDetails
import app.ordering.model2.UiZenriDex
import app.toast.ToastHandler
import auth.loginconfirmation.LoginConfirmationFragment
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.r_2
import com.google.android.exoplayer2.w_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.auth.ui.checkaccess.PasswordCheckPresenter
import com.vk.auth.ui.password.askpassword.VkAskPasswordPresenter
import com.vk.core.extensions.w
import com.vk.lists.AbstractPaginatedView
import contracts.BaseMarker
import io.sentry.clientreport.DiscardReason
import app.view2.c_2
import app.view2.h0_2
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment
import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment
import ru.belmevo.main.presentation.notificationrationale.NotificationRationaleFragment
import ru.belmevo.ordering.presentation.deliverymethods2.self.BaseDeliveryMethodSelfMapFragment
import ru.belmevo.smmobileservicesmap.clustering.SmClusterManager
import app.listeners2.f_2
import scanner.ScanResultCallback
import scanner.ScannerTorchListener
import storestabs.StoresTabAdapter
import storestabs.StoresTabTitles
import w8.j_2
import w8.o_2

/**
 * Shared listener implementation; [tag] selects which behaviour runs for [bindedObject].
 */
class ListenerAdapter(val bindedObject: Any, val tag: Int) :
    ListenerCallback, o_2.b_2, o_2.a_2,
    sd.a_2.a_3, NestedScrollView.OnScrollChangeListener,
    ClickActions.Listener, AbstractPaginatedView.c_2,
    ActivityResultCallback<Boolean?>,
    SmClusterManager.ItemListener,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(result: Boolean?) {
        // Tag 12 handles the camera permission result for BarcodeScannerFragment; every other tag
        // treats bindedObject as NotificationRationaleFragment and ignores the result value.
        when (tag) {
            12 -> {
                val fragment = bindedObject as BarcodeScannerFragment
                // A null result throws NullPointerException here, so the launcher must always
                // deliver true or false.
                if (result!!) {
                    fragment.binding.scannerContent.root.visibility = View.VISIBLE
                    fragment.binding.emptyViewCameraDenied.visibility = View.GONE
                    fragment.viewModel.onCameraPermissionGranted()
                    val scannerView = fragment.binding.scannerContent.decoratedBarcodeView
                    // Decoding is limited to EAN-13 and Code 128, so other barcode formats are not
                    // recognised; this runs only after permission is granted.
                    scannerView.barcodeView.setDecoderFactory(
                        DefaultDecoderFactory(listOf(BarcodeFormat.EAN_13, BarcodeFormat.CODE_128))
                    )
                    scannerView.a(ScanResultCallback(fragment))
                    scannerView.setTorchListener(ScannerTorchListener(fragment))
                } else {
                    fragment.binding.scannerContent.root.visibility = View.GONE
                    fragment.binding.scannerOverlay.root.visibility = View.GONE
                    // On denial, both the scanner content and its overlay are hidden so that only
                    // the denied view remains visible.
                    fragment.binding.emptyViewCameraDenied.visibility = View.VISIBLE
                }
            }
            else -> (bindedObject as NotificationRationaleFragment).viewModelLazy.value.onPermissionResult()
        }
    }

    /**
     * p1 must be a w_2.c_2 in both branches; tag 4 hands it bindedObject as r_2, and any other tag
     * hands it bindedObject as Metadata.
     */
    override fun invoke(p1: Any?) {
        when (tag) {
            4->{
                (p1 as w_2.c_2).V(bindedObject as r_2)
            }
            else->{
                (p1 as w_2.c_2).k(bindedObject as Metadata)
            }

        }
    }

    /**
     * The player event is wrapped in w_2.b_2 before being passed on; no tag check, so this
     * callback serves one binding type.
     */
    override fun a(exoPlayer: Any?, playerEvent: j_2) {
        (exoPlayer as w_2.c_2).Y(w_2.b_2(playerEvent))
    }

    override fun d(component: sd.b_2) {
        val proxy = bindedObject as zc.c_2
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val nativeComponent = component.get() as zc.a_2
        proxy.b.set(nativeComponent)
    }

    fun onCommitContent(
        inputContentInfo: f_2,
        i: Int,
        bundle: Bundle?
    ): Boolean {
        val view = bindedObject as View
        val sdkInt = Build.VERSION.SDK_INT
        var bundle: Bundle? = bundle
        // Bit 0 of i requests read permission on API 25+. For example, i = 1 on API 25 enters this
        // block, and i = 0 or API 24 skips it and passes bundle through as given.
        if (sdkInt >= 25 && (i and (1 shl 0)) != 0) {
            try {
                inputContentInfo.a.b()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                // If the permission request fails, the content is rejected and nothing is
                // inserted.
                return false
            }
            val inputContentInfo2 = inputContentInfo.a.d() as Parcelable
            if (bundle == null) {
                bundle = Bundle()
            } else {
                // The caller's bundle is copied, so adding the extra leaves the caller's object
                // unchanged.
                bundle = Bundle(bundle)
            }
            bundle.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo2
            )
        }
        val impl = inputContentInfo.a
        val clip = ClipData(impl.getDescription(), ClipData.Item(impl.a()))
        // API 31+ and older releases use different builder classes, and both are built from the
        // same clip and source value 2.
        val builder: c_2.b_2 = if (sdkInt >= 31) {
            c_2.a_2(clip, 2)
        } else {
            c_2.c_3(clip, 2)
        }
        builder.b(impl.c())
        builder.a(bundle)
        // Returns true only when h0_2.i returns null for the view and the built payload.
        return h0_2.i(view, builder.build()) == null
    }

    override fun onScrollChange(nestedScrollView: NestedScrollView?, i: Int, i1: Int, i2: Int, i3: Int) {
        when (tag) {
            7-> {
                // The shadow is shown only while the content is scrolled away from the top.
                val fragment = bindedObject as LoginConfirmationFragment
                // i1 is the new vertical scroll offset; for example, 0 counts as at the top and 24
                // does not.
                val atTop = i1 <= 0
                fragment.shadow.w(!atTop)
            }
            13-> {
                val fragment = bindedObject as CatalogDashboardFragment
                // Every registered action runs on every scroll event, in list order, regardless of
                // how far the view moved.
                for (action in fragment.viewModel.scrollHandler.onScrollActions) {
                    action.invoke()
                }
            }
            else->(bindedObject as EmptyStateWithRecommendationsFragment).invokePendingActions()
        }
    }

    override fun onError(toastError: ToastHandler.ToastError) {
        when(tag){
            8->{
                val presenter = bindedObject as PasswordCheckPresenter
                // Only ApiErrorWithDetails errors reach the fragment; any other error is silently
                // dropped for tag 8.
                val error = toastError.rawError as? ApiErrorWithDetails
                if (error != null) {
                    (presenter.b as BasePasswordCheckFragment).J3(
                        error.errorCode, CustomErrorHandler(Throwable())
                    )
                }
            }
            else-> (bindedObject as VkAskPasswordPresenter).b.m0(toastError.message)
        }

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = bindedObject as StoresTabAdapter
        val context = adapter.contextRef.get()
        // position indexes titleResIds directly, so a tab count larger than that array throws; a
        // null context sets null text.
        tab.setText(context?.getString(StoresTabTitles.titleResIds[position]))
    }

    fun reportDiscardedEvent(obj: Any?) {
        val sender = bindedObject as io.sentry.transport.b_2.b_3
        val transport = sender.`this$0`
        io.sentry.util.e_2.a(transport.c.getLogger(), io.sentry.hints.f_2::class.java, obj)
        // The discard is recorded under NETWORK_ERROR for sender.a after the logging call that
        // receives obj unchanged.
        transport.c.getClientReportRecorder().b(DiscardReason.NETWORK_ERROR, sender.a)
    }

    fun beginDbTransaction(): Any? {
        (bindedObject as SQLiteDatabase).beginTransaction()
        return null
    }

    override fun onItemClick(marker: BaseMarker) {
        val fragment = bindedObject as BaseDeliveryMethodSelfMapFragment
        // Markers that are not UiZenriDex throw ClassCastException here.
        fragment.viewModel.onMapStoreClick(marker as UiZenriDex, fragment.deliveryParams)
    }
}
