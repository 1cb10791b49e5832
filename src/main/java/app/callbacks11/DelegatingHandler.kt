/*
 * Bundles many callback interfaces into one class, each override casting target to the type it
 * serves and acting on it. The callbacks cover insets for a menu sheet, retry gating on a request
 * manager, activity results for two fragments, enum-to-JSON-name conversion, scope cleanup, and
 * password-check auth failures. They also handle camera fitting on cluster taps, Crashlytics
 * report cleanup, player listener dispatch, catalog tab titles and a toolbar menu click. Only c
 * and invoke read kind; every other override assumes one target type, and a mismatched target
 * fails with ClassCastException when that callback fires.
 */
package app.callbacks11

import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import authbus.AuthBus
import authevents.AuthEvents
import autherrors.CodedAuthFailure
import dashboard3.CatalogDashboardPagerAdapter
import com.google.android.exoplayer2.w_2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.internal.common.b0_2
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.auth.ui.checkaccess.PasswordCheckPresenter
import com.vk.core.util.Screen
import converters.ValueConverter
import crashlog.CrashLogger
import errorwrap.WrappedThrowable
import app.feedback.ui.RequestManager
import feedbacktrace.TraceTag
import io.sentry.h1_2
import io.sentry.i1_2
import io.sentry.j2_2
import com.google.gson.annotations.SerializedName
import kz.belmevo.android.app.R
import logging.Logger
import playerutil.ListenerSet
import ru.belmevo.ordering.presentation.deliverymethods2.self.BaseDeliveryMethodSelfMapFragment
import ru.belmevo.smmobileservicesmap.clustering.SmClusterManager
import ru.belmevo.smmobileservicesmap.clustering.SmClusters
import ru.belmevo.smmobileservicesmap.model.CommonLatLngBoundsBuilder
import ru.belmevo.smmobileservicesmap.model.SmLatLngBounds
import ru.belmevo.subfeaturebasestores.presentation.basemap.BaseStoresMapFragment
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment
import rxcore.RxObservable
import rxfunctions.RxFunction
import app.ordering.model2.UiZenriDex
import tasks.Task
import tasks.TaskContinuation
import viewinsets.InsetsListener
import viewinsets.ViewInsets
import xyz.dramenia.sdk.RetryEventType
import xyz.dramenia.sdk.Tracing

/** Callback whose behaviour depends on [kind]; [target] is the object it acts on. */
class DelegatingHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : com.google.android.exoplayer2.m_2.e_2,
    ListenerSet.Event,
    TaskContinuation,
    AuthBus.Listener,
    InsetsListener,
    io.sentry.j0_2.b_2,
    i1_2,
    com.google.android.material.tabs.e_2.b_2,
    ValueConverter,
    SmClusterManager.OnClusterClickListener,
    androidx.activity.result.a_2,
    Toolbar.h_2,
    RxFunction {
    /**
     * Insets are consumed only when the sheet's P().c() check holds, its context is non-null and
     * Screen.d is false for that context; in every other case the incoming insets pass through
     * unchanged.
     */
    override fun onApplyInsets(view: View, insets: ViewInsets): ViewInsets {
        val menuBottomSheet = target as com.vk.superapp.browser.internal.ui.menu.action.f_2
        val context = menuBottomSheet.d
        val result = if (menuBottomSheet.a.P().c() && context != null && !Screen.d(context)) {
            ViewInsets.CONSUMED
        } else {
            insets
        }
        return result
    }
    /**
     * Takes a Long item and returns either an observable that emits it or the shared instance
     * returned at the end. The item is emitted only when the database is unavailable, the active
     * count is 0 and isRunning flips from false to true, so only one caller wins until isRunning
     * is set back to false.
     */
    override fun apply(value: Any?): Any {
        val manager = target as RequestManager
        val item = value as Long
        val available = manager.dbApi.isAvailable()
        val activeCount = manager.activeCount
        if (!available) {
            Tracing.trace(TraceTag.INSTANCE)
            // compareAndSet(0, 0) succeeds exactly when the count is 0 and leaves it unchanged;
            // the isRunning swap is tried only after that, so a nonzero count never claims the
            // running flag.
            if (activeCount.compareAndSet(0, 0) && manager.isRunning.compareAndSet(false, true)) {
                return RxObservable.just(item)
            }
        }
        // Every non-emitting path arrives here: a nonzero count is decremented and the new value
        // is logged as a retry, e.g. 3 becomes 2 and "2" is logged, while a zero count stays 0 and
        // nothing is logged.
        val old = activeCount.get()
        Tracing.trace(TraceTag.INSTANCE)
        if (old != 0) {
            manager.logEvent.log(RetryEventType.RETRY_TIME, activeCount.decrementAndGet().toString())
        }
        return io.reactivex.rxjava3.internal.operators.observable.i_2.a
    }
    override fun b(): Any? {
        return (target as io.sentry.k0_2).g0()
    }
    /**
     * kind 11 handles location permissions as granted without reading result; any other kind
     * expects a Boolean for the subscription fragment, and a non-Boolean result throws on the
     * cast.
     */
    override fun c(result: Any?) {
        when (kind) {
            11 -> {
                val fragment = target as BaseStoresMapFragment
                fragment.locationPermissionsHelper.handlePermissionsResult(true)
            }
            else -> {
                val fragment = target as ProductCheckSubscriptionFragment
                if (result as Boolean) {
                    val viewModel = fragment.viewModel
                    // The pending subscription is cleared before subscribing, so a second granted
                    // result passes a null product id instead of repeating the same subscription.
                    val subscription = viewModel.pendingSubscription
                    viewModel.pendingSubscription = null
                    viewModel.subscribe(subscription?.productId)
                } else {
                    fragment.viewModel.onPermissionDenied()
                }
            }
        }
    }
    /**
     * Looks up the public field named after the enum constant and returns its SerializedName
     * value. A constant without the annotation yields an empty string.
     */
    override fun convert(value: Any?): Any? {
        val enumValue = value as Enum<*>
        return try {
            val field = enumValue.javaClass.getField(enumValue.name)
            val annotation = field.getAnnotation(SerializedName::class.java)
            if (annotation != null) {
                annotation.value ?: ""
            } else {
                ""
            }
        } catch (e: NoSuchFieldException) {
            Logger.logger.logError(e)
            enumValue.name
        }
    }
    /**
     * The check and the call to a() share the scope's n lock, so b cannot change between them; ===
     * compares identity, so an equal but distinct tracer does not match.
     */
    override fun d(scope: h1_2) {
        val tracer = target as j2_2
        synchronized(scope.n) {
            if (scope.b === tracer) {
                scope.a()
            }
        }
    }
    /**
     * Only failures whose reason is a CodedAuthFailure reach the view, carrying its code and a new
     * WrappedThrowable; failures with any other reason are ignored.
     */
    override fun onEvent(event: AuthEvents.Failed) {
        val presenter = target as PasswordCheckPresenter
        val failure = event.reason as? CodedAuthFailure
        if (failure != null) {
            val view = presenter.b
            (view as BasePasswordCheckFragment).J3(failure.code, WrappedThrowable(Throwable()))
        }
    }
    override fun onClusterClick(cluster: SmClusters.Cluster) {
        val fragment = target as BaseDeliveryMethodSelfMapFragment
        // requireContext throws when the fragment is not attached, so a cluster tap that arrives
        // after detach fails here.
        val effectiveContext = fragment.requireContext()
        val builder: SmLatLngBounds.SmLatLngBoundsBuilder = CommonLatLngBoundsBuilder(effectiveContext)
        val items = cluster.getItems()
        // Every cluster item must be a UiZenriDex; the bounds include all of them so the camera
        // fits the whole cluster.
        for (i in items) {
            builder.include((i as UiZenriDex).getCoordinates())
        }
        // The bounds cover every item in the cluster, and animateToBounds receives false as its
        // second argument.
        val bounds = (builder.delegate.value as SmLatLngBounds.SmLatLngBoundsBuilder.Delegate).build()
        fragment.animateToBounds(bounds, false)
    }
    /**
     * Returns true whenever the report was enqueued, whether or not its file could be deleted; a
     * failed deletion only logs a warning. A failed task logs its exception and returns false.
     */
    override fun then(task: Task): Any {
        if (task.isSuccessful()) {
            val report = task.getResult() as b0_2
            val logger = CrashLogger.DEFAULT
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.c())
            val reportFile = report.b()
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.path)
                return true
            }
            logger.warn("Crashlytics could not delete report file: " + reportFile.path, null)
            return true
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException())
        return false
    }
    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> {
                val playbackInfo = target as PlaybackInfo
                val playerListener = listener as w_2.c_2
                playerListener.o()
                playerListener.I(playbackInfo.loading)
            }
            else -> {
                val cues = target as List<*>
                (listener as w_2.c_2).t(cues)
            }
        }
    }
    override fun k(tab: TabLayout.g_2, position: Int) {
        val adapter = target as CatalogDashboardPagerAdapter
        val context = adapter.context
        // Position 0 is titled sections and position 1 categories; a pager with a third page would
        // throw here.
        val text = when (position) {
            0 -> context.getString(R.string.tab_sections)
            1 -> context.getString(R.string.tab_categories)
            else -> throw IllegalStateException("Incorrect position")
        }
        tab.a(text)
    }
    /**
     * Always reports the click as handled, whatever the fragment's handler does with the item.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        TrainingOnboardingFragment.handleMenuItemClick(target as TrainingOnboardingFragment, item)
        return true
    }
}
