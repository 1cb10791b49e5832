/*
 * A vertical header that hosts a services grid, a sign-in banner, a bonuses load-state flipper and
 * a city title from one inflated layout. setup must run first: it stores the listener, builds the
 * grid adapter, routes grid clicks to the view model, and picks which of the banner and flipper to
 * show from showServices and the sign-in state. After that, bindBonusInfo, bindStoredGeoData and
 * submitServices push data into those parts.
 */
package ru.belmevo.main.presentation.services.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.auth.AppInfoProvider
import services.ServicesViewModel
import app.theme.disableChangeAnimations
import app.binding5.StateFlipperListLayout
import servicegrid.ServiceActionListener
import servicegrid.ServicesAdapter
import app.result.Result2
import remoteconfig.model.ServiceItem
import ru.belmevo.geo.api.data.models.StoredGeoData

class ServiceHeaderView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val binding = StateFlipperListLayout.inflate(LayoutInflater.from(context), this)

    /**
     * Set only in setup. The retry action wired in init reads it when tapped, so a retry before
     * setup throws.
     */
    lateinit var actionListener: ServiceActionListener
    val bonusesCardStub get() = binding.stubFirst
    val cityStub get() = binding.stubSecond
    lateinit var gridAdapter: ServicesAdapter
    private var showServices = false

    init {
        binding.stateFlipper.setRetryMethod { actionListener.onLoginClick() }
        orientation = VERTICAL
    }

    fun setup(actionListener: ServicesViewModel, authorizedManager: AppInfoProvider, showServices: Boolean, authSource: Int) {
        this.actionListener = actionListener
        this.showServices = showServices
        // Each setup call creates a fresh adapter, so calling setup again drops the previously
        // submitted services.
        gridAdapter = ServicesAdapter(authorizedManager)
        binding.recyclerView.adapter = gridAdapter
        binding.recyclerView.disableChangeAnimations()
        gridAdapter.onServiceClick = actionListener::onServiceSelected
        // With showServices false, both stay hidden and the banner never gets its auth helper.
        when (showServices) {
            true -> {
                binding.bannerView.visibility = VISIBLE
                binding.stateFlipper.visibility = VISIBLE
            }
            false -> {
                binding.bannerView.visibility = GONE
                binding.stateFlipper.visibility = GONE
            }
        }
        // When services are shown, isSignedIn overrides the visibility set above: true shows the
        // state flipper and hides the banner, false does the reverse.
        if (showServices) {
            val showContent = authorizedManager.isSignedIn()
            if (this.showServices) {
                binding.stateFlipper.visibility = if (showContent) VISIBLE else GONE
                binding.bannerView.visibility = if (showContent) GONE else VISIBLE
            }
            // Tapping the banner's auth action calls onDismiss on the listener, not onLoginClick.
            binding.bannerView.bindAuthHelper(
                authSource,
                onAuthClick = { actionListener.onDismiss() }
            )
        }
    }

    /** The bonuses load state (the retry asks the listener to sign in). */
    fun bindBonusInfo(result: Result2<*>) {
        binding.stateFlipper.showResult(result, false)
    }

    /** The city the hub's content is for. */
    fun bindStoredGeoData(storedGeoData: StoredGeoData) {
        binding.titleText.text = storedGeoData.geoTitle
    }

    /**
     * Needs setup to have run first, since gridAdapter is created there.
     */
    fun submitServices(services: List<ServiceItem>) {
        gridAdapter.submitList(services)
    }
}
