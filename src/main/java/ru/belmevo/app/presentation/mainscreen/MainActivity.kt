/*
 * Hosts the nav host fragment and the bottom navigation bar, and relays view model events into the
 * UI. On create, it handles the launch intent, wires the nav controller to the bar and destination
 * listener, and routes taps on the services tab and FAB to the view model. On bind, it observes
 * the cart counter for the tab badge, deep link commands, and the active stream button. The bar's
 * container height is also the bottom offset the snackbar host reports.
 */
package ru.belmevo.app.presentation.mainscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import app.customtabs.CustomTabsBinder
import app.dialog2.DialogCallback
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.app.databinding.ActivityMainBinding
import ru.belmevo.app.databinding.ViewMenuBadgeBinding
import ru.belmevo.app.managers.BundleManager
import ru.belmevo.commonarchitecture.extensions.observeNavigationCommands
import ru.belmevo.commonarchitecture.presentation.base.BaseActivity
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.ui.snackbar.SnackbarHost
import timber.log.Timber

class MainActivity : BaseActivity(), SnackbarHost, DialogCallback {

    @Inject
    lateinit var bundleManager: BundleManager

    private val binding by viewBinding(ActivityMainBinding::bind)
    internal val viewModel by lazy { viewModelFactory.create(MainActivityViewModel::class.java) }

    fun getNavHostFragment() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Reports zero while the bar is hidden, so snackbars placed by this offset sit at the screen
     * edge instead of above an invisible bar.
     */
    override val containerHeight: Int
        get() = if (container.isVisible) container.height else 0

    override val container: FrameLayout get() = binding.bottomNavigationViewContainer

    /**
     * A confirmed dialog triggers a new app update check.
     */
    override fun confirm() {
        viewModel.checkAppUpdate()
    }

    override fun setVisible(visible: Boolean) {
        binding.bottomNavigationViewContainer.isVisible = visible
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment currently in the nav host's child manager gets the result, whether or not
        // it started the request.
        getNavHostFragment()
            .childFragmentManager
            .fragments
            .forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view binding delegate binds to this content view, so the layout must be set before
        // any binding access below.
        setContentView(R.layout.activity_main)
        Timber.tag("SM")
        Timber.d("onCreate MainActivity")

        viewModel.handleAuthLogout(this)
        // The false flag marks the launch intent, while onNewIntent passes true for intents
        // delivered to the running activity.
        viewModel.handleNewIntent(intent, false)

        val bottomNavigationView = binding.bottomNavigationView
        val navController = getNavHostFragment().navController
        navController.addOnDestinationChangedListener(bottomNavigationView)
        navController.addOnDestinationChangedListener(
            MainScreenDestinationListener(
                mainActivity = this
            )
        )
        bottomNavigationView.setupWithNavController(navController)
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // Returning false keeps the services tab from becoming the selected item, while
                // the view model decides what to open.
                R.id.mainServicesFragment -> {
                    viewModel.openAllServicesScreen()
                    false
                }
                // This listener replaces the one setupWithNavController set, so the tab is opened here.
                else -> NavigationUI.onNavDestinationSelected(item, navController)
            }
        }

        binding.fabServices.setOnClickListener { viewModel.openServicesFromFab() }

        binding.viewActiveStream.onStreamClick = viewModel::openStream
    }

    /**
     * Only shows the toast; it does not use the view model it extends.
     */
    private fun MainActivityViewModel.handleAuthLogout(activity: MainActivity) {
        if (activity.intent.getBooleanExtra("extra_from_401_error", false)) {
            Toast.makeText(activity, R.string.sm_arch_error_auth_401, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleNewIntent(intent, true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops the saved state when it is too large to be parceled safely
        val isBundleSizeOkay = bundleManager.createCopyBundleCheckSize(outState)
        if (!isBundleSizeOkay) {
            outState.clear()
        }
    }

    override fun initPlugins() {
        super.initPlugins()
        // Adds the custom tabs binder on top of the plugins the base activity sets up.
        plugins.add(CustomTabsBinder(this))
    }

    override val defaultBottomOffset: Int
        get() = containerHeight

    @SuppressLint("RestrictedApi")
    override fun onBindViewModel() {
        with(viewModel) {
            observeNavigationCommands(this)
            cartCounter.observe { count: Int ->
                val bottomNavigationView = binding.bottomNavigationView
                // The badge goes on the fourth item, index 3, of the menu's first child. If the
                // bar's structure or item count differs, the safe casts give null and the badge is
                // skipped without error.
                val menuView = bottomNavigationView.getChildAt(0) as? BottomNavigationMenuView
                val itemView = menuView?.getChildAt(3) as? BottomNavigationItemView
                var textView = itemView?.findViewById<TextView>(R.id.textViewBadge)

                // A zero count hides any existing badge and does not inflate a new one.
                if (count == 0) {
                    textView?.isGone = true
                    return@observe
                }

                // The first nonzero count inflates the badge layout into the item view, and later
                // updates find it by id and reuse it.
                if (textView == null) {
                    val inflater = LayoutInflater.from(this@MainActivity)
                    if (itemView != null) {
                        textView = ViewMenuBadgeBinding.inflate(inflater, itemView).textViewBadge
                        textView.isVisible = true
                        // Counts of three or more characters collapse, so 120 shows as "99+" and
                        // 99 shows as "99".
                        textView.text = if (count.toString().length >= 3) "99+" else count.toString()
                    }
                } else {
                    textView.isVisible = true
                    textView.text = if (count.toString().length >= 3) "99+" else count.toString()
                }
            }

            // Deep link commands navigate the nav host's controller with the request and options
            // they carry.
            navigationCommandsPublic.observe { deepLink: NavigationCommand.DeepLink ->
                getNavHostFragment().navController.navigate(
                    deepLink.navDeepLinkRequest,
                    deepLink.navOptions
                )
            }

            // Each emission binds the stream to the button and notifies the view model. The pulse
            // animation starts only when the second value is true.
            needShowStreamButton.observe { (activeStream, needPulse) ->
                binding.viewActiveStream.bindActiveStream(activeStream)
                onStreamButtonShown(activeStream)
                if (needPulse) {
                    binding.viewActiveStream.binding.pulseView
                        .startPulseAnimation()
                }
            }
        }
    }

    companion object
}
