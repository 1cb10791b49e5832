/*
 * Shows a bottom sheet for verifying an account through ESIA, Tinkoff or Sber, listing the data
 * items that will migrate. onCreate reads the "service" and "isVkIdFlow" arguments, dismisses when
 * the service is missing or unavailable, and otherwise picks a presenter for that service.
 * onViewCreated binds the views, attaches the presenter, hands its authListener to AuthLib.a and
 * renders the presenter's content state. The OAuth handler in presenterLazy is built on first use
 * from service and presenter and then receives activity results and the close action. On dismiss,
 * the target fragment gets RESULT_OK only when isConfirmed is true.
 */
package com.vk.superapp.verification.account

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.oauth.VkOAuthService
import com.vk.auth.utils.AuthUtils
import com.vk.core.extensions.ViewExtKt
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.NavigationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeVkConnectNavigationItem
import com.vk.superapp.verification.account.esia.VkVerificationByEsiaAccountPresenter
import com.vk.superapp.verification.account.provider.VerificationProviderStrategyAdapter
import com.vk.superapp.verification.account.sber.VkVerificationBySberAccountPresenter
import com.vk.superapp.verification.account.tinkoff.VkVerificationByTinkoffAccountPresenter

import oauth3.EsiaAuthStrategy
import oauth3.VerificationAccountView
import oauth3.VerificationSheetShowListener
import app.navigation8.SuperappBridges
import androidx.core.graphics.ColorUtils as LuminanceUtils
import kz.belmevo.android.app.R
import app.oauth.OAuthFragmentHandler
import app.auth3.OAuthServiceAvailability
import auth.oauth.VerificationProviderFactory
import androidx.appcompat.content.res.AppCompatResources as DrawableResources
import app.ui.drawables.applyAccentStyle
import styling.styledSak
import app.theme2.ThemeUtils
import viewutils.DrawableUtils
import ui.animation.TextViewUtils

class VkVerificationAccountFragment : BottomSheetDialogFragment(), VerificationAccountView {

    lateinit var toolbar: Toolbar
    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var primaryButton: Button
    lateinit var secondaryButton: Button
    lateinit var loadingView: View
    lateinit var presenter: VkVerificationBasePresenter
    lateinit var service: VkOAuthService
    /**
     * Read in onDismiss to pick the result code; it starts false, so a dismiss before it is set
     * reports RESULT_CANCELED.
     */
    var isConfirmed = false
    var appContext: Context? = null
    /**
     * Used only through ?. in this class, so expandSheet and closeFlow leave the sheet state
     * unchanged while it is null.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    val migrationAdapter = MigrationItemsAdapter()
    var isVkIdFlow: Boolean = true

    /**
     * Built on first access, so service and presenter must already be set in onCreate, or reading
     * the lateinit fields throws. ESIA gets EsiaAuthStrategy. Tinkoff and Sber get a factory-made
     * provider wrapped with the common error string. Any other service throws
     * IllegalStateException.
     */
    val presenterLazy: Lazy<OAuthFragmentHandler> = lazy {
        val oAuthManager = AuthLibBridge.getOAuthConfig()
        val context = AuthLibBridge.getContext()
        when (service) {
            VkOAuthService.ESIA -> EsiaAuthStrategy(oAuthManager, context, presenter)
            VkOAuthService.TINKOFF, VkOAuthService.SBER -> {
                val provider = VerificationProviderFactory(AuthLibBridge.getContext())
                    .createVerificationProvider(service)
                VerificationProviderStrategyAdapter(
                    provider,
                    presenter,
                    context.getString(R.string.vk_common_error)
                )
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Returns the accent-styled context from onAttach instead of the host context, so
     * requireContext in this class returns that context; before onAttach it returns null.
     */
    override fun getContext(): Context? = appContext

    override fun getTheme(): Int = R.style.VkIdBottomSheetTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context.applyAccentStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key both default to the VK ID flow.
        isVkIdFlow = arguments?.getBoolean("isVkIdFlow", true) ?: true

        val argService = arguments?.getString("service")?.let {
            // valueOf throws IllegalArgumentException for a name that matches no VkOAuthService
            // constant.
            VkOAuthService.valueOf(it)
        }

        if (argService == null || !OAuthServiceAvailability.isVerificationProviderAvailable(argService)) {
            // Returning here leaves service and presenter unset, which is why onViewCreated and
            // onDestroyView check presenter.isInitialized.
            dismiss()
            return
        }

        service = argService
        // Only the ESIA presenter receives the flow flag; any service beyond these three throws.
        presenter = when (service) {
            VkOAuthService.ESIA -> VkVerificationByEsiaAccountPresenter(isVkIdFlow)
            VkOAuthService.TINKOFF -> VkVerificationByTinkoffAccountPresenter()
            VkOAuthService.SBER -> VkVerificationBySberAccountPresenter()
            else -> throw IllegalStateException()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The show listener is given this fragment itself.
            setOnShowListener(VerificationSheetShowListener(this@VkVerificationAccountFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(null)
        return inflater.styledSak()
            .inflate(R.layout.vk_confirmation_account_layout, container, false)
    }

    override fun onDestroyView() {
        // Skipped after an early dismiss in onCreate. Otherwise the listener given to AuthLib.a in
        // onViewCreated goes to AuthLib.d, the view is detached and the presenter's subscriptions
        // are disposed before the view is torn down.
        if (::presenter.isInitialized) {
            AuthLib.d(presenter.authListener)
            presenter.view = null
            presenter.disposables.dispose()
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // No data Intent is sent, and nothing is delivered when no target fragment is set.
        val dismissResult = if (isConfirmed) Activity.RESULT_OK else Activity.RESULT_CANCELED
        targetFragment?.onActivityResult(targetRequestCode, dismissResult, null)
        super.onDismiss(dialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // hideLoading needs loadingView from onViewCreated. Reading presenterLazy here may build
        // the handler for the first time. The sheet is dismissed only when the handler does not
        // consume the result and ViewExtKt.j(view) returns false.
        hideLoading()
        val oAuthHandler = presenterLazy.value
        val handled = oAuthHandler.onActivityResult(requestCode, resultCode, data)
        if (!handled && !ViewExtKt.j(view)) {
            dismiss()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let {
            // The light navigation bar flag is true when the bar colour's luminance is at least
            // 0.5: white (1.0) gives true and black (0.0) gives false.
            AuthUtils.setLightNavigationBar(
                it,
                LuminanceUtils.calculateLuminance(it.navigationBarColor) >= 0.5
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a presenter the view stays unbound and every lateinit view field stays unset.
        if (!::presenter.isInitialized) return
        val context = requireContext()
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            closeFlow()
        }
        toolbar.navigationIcon?.let {
            DrawableUtils.applyTint(
                it,
                ThemeUtils.resolveThemeColor(R.attr.vk_header_tint_alternate, context)
            )
        }
        val iconView = view.findViewById<ImageView>(R.id.verification_account_icon)
        val titleView = view.findViewById<TextView>(R.id.verification_account_title)
        val subtitleView = view.findViewById<TextView>(R.id.verification_account_subtitle)
        val recyclerView = view.findViewById<RecyclerView>(R.id.verification_account_recycler_view)
        val primaryButton = view.findViewById<Button>(R.id.verification_account_primary_button)
        val secondaryButton = view.findViewById<Button>(R.id.verification_account_secondary_button)
        // Assigned straight to the field, because ShowLoadingAction and hideLoading read
        // loadingView.
        loadingView = view.findViewById(R.id.verification_account_progress_bar)
        recyclerView.adapter = migrationAdapter
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        primaryButton.setOnClickListener {
            dismiss()
        }
        secondaryButton.setOnClickListener {
            // Does nothing when the presenter has no exchange token URL; otherwise it opens the
            // URL through the links bridge before running closeFlow.
            val exchangeTokenUri = presenter.getExchangeTokenURL() ?: return@setOnClickListener
            openUri(exchangeTokenUri.toUri())
            closeFlow()
        }
        // These fields must be set before showContentState below, which reads titleView,
        // subtitleView, iconView and both buttons; calling it first would throw on the lateinit
        // access.
        this.toolbar = toolbar
        this.iconView = iconView
        this.titleView = titleView
        this.subtitleView = subtitleView
        this.recyclerView = recyclerView
        this.primaryButton = primaryButton
        this.secondaryButton = secondaryButton
        presenter.attachView(this)
        // The listener given to AuthLib.a here is handed to AuthLib.d in onDestroyView.
        AuthLib.a(presenter.authListener)
        showContentState(presenter.getContentState())

        presenter.bonusesInfo.apply {
            // With migration items the event starts from ONBOARDING_VERIFICATION with a
            // VERIFICATION_AWAY navigation item; without them it goes from NOWHERE to
            // ONBOARDING_VERIFICATION.
            if (hasMigrationItems) {
                sendEvent(
                    typeId = TypeVkConnectNavigationItem.EventType.GO,
                    eventId = eventId,
                    from = EventScreen.ONBOARDING_VERIFICATION,
                    navigations = listOf(
                        NavigationFieldItem(
                            NavigationFieldItem.Name.VERIFICATION_AWAY,
                            "verification_connect_account"
                        )
                    )
                )
            } else {
                sendEvent(
                    typeId = TypeVkConnectNavigationItem.EventType.GO,
                    eventId = eventId,
                    from = EventScreen.NOWHERE,
                    to = EventScreen.ONBOARDING_VERIFICATION
                )
            }
        }
    }

    fun expandSheet() {
        // The state is set now and again from a Runnable posted to the view, so it is applied once
        // more after the view's pending work has run.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        view?.post { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    fun closeFlow() {
        // In the VK ID flow the sheet is collapsed and the root view passed to ViewExtKt.k first;
        // in both flows handleFragment then runs, building presenterLazy if it is not yet built.
        if (isVkIdFlow) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            view?.let { ViewExtKt.k(it) }
        }
        presenterLazy.value.handleFragment(this)
    }

    fun hideLoading() {
        // loadingView is lateinit, so this throws if called before onViewCreated has assigned it.
        ViewExtKt.k(loadingView)
    }

    fun openUri(uri: Uri) {
        val linksBridge = SuperappBridges.superappLinksBridge
        val activity = requireActivity()
        linksBridge.openWebPage(activity, uri)
    }

    fun showContentState(contentState: VerificationAccountContentState) {
        // An Error state is not rendered: the presenter's onLoginFailed runs and the views keep
        // their previous content.
        if (contentState is VerificationAccountContentState.Error) {
            presenter.onLoginFailed()
            return
        }
        expandSheet()
        val context = requireContext()
        // Only ConnectRequest formats its title with the provider and account; every other state
        // uses titleResId as is.
        val title = if (contentState is VerificationAccountContentState.ConnectRequest) {
            getString(
                R.string.vk_verification_account_connect_request_title,
                contentState.provider,
                contentState.account
            )
        } else {
            getString(contentState.titleResId)
        }
        // A null resource id yields null text, and setTextOrGone receives that null, for example
        // for a state without a secondary button.
        val primaryButtonText = contentState.primaryButtonResId?.let { getString(it) }
        val secondaryButtonText = contentState.secondaryButtonResId?.let { getString(it) }
        TextViewUtils.setTextOrGone(titleView, title)
        subtitleView.text = contentState.subtitle
        TextViewUtils.setTextOrGone(primaryButton, primaryButtonText)
        TextViewUtils.setTextOrGone(secondaryButton, secondaryButtonText)
        val iconId = contentState.iconResId
        val iconTint = contentState.iconTintResId
        // With a tint id the icon comes from createTintedDrawable; without one it is loaded as is.
        // A null drawable sends iconView to ViewExtKt.k instead of ViewExtKt.v.
        val iconDrawable = if (iconTint != null) {
            ThemeUtils.createTintedDrawable(context, iconId, iconTint)
        } else {
            DrawableResources.getDrawable(context, iconId)
        }
        if (iconDrawable != null) {
            iconView.setImageDrawable(iconDrawable)
            ViewExtKt.v(iconView)
        } else {
            ViewExtKt.k(iconView)
        }
        val items = when (contentState) {
            is VerificationAccountContentState.MigrationItems -> {
                // MigrationItems may carry a null list, which is treated as empty; states with no
                // items clear the adapter.
                contentState.items ?: listOf()
            }
            is VerificationAccountContentState.WithMigrationItems -> {
                contentState.items
            }
            else -> {
                listOf()
            }
        }
        // The adapter's list is replaced in place, and notifyDataSetChanged rebinds every row,
        // since no per-item diff is computed.
        migrationAdapter.items.let {
            it.clear()
            it.addAll(items)
        }
        migrationAdapter.notifyDataSetChanged()
    }

    companion object {
        const val ZERO = 0
    }
}
