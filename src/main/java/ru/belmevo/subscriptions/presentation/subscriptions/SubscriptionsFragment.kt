/*
 * Shows the profile subscriptions list: subscription groups and profile e-mail info are loaded
 * through the shared view model and rendered by an injected adapter. onSetupLayout wires the
 * toolbar, the retry action and the adapter, and onViewReady starts both loads. onBindViewModel
 * then pushes each LiveData result into the adapter, the state flipper or a snackbar. E-mail info
 * goes into either subscriptionResult or groupResult, depending on whether the previous
 * subscription result failed, and a groupResult failure takes over the state flipper. onResume may
 * reload e-mail info and always refreshes the app-push state.
 */
package ru.belmevo.subscriptions.presentation.subscriptions

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.glue.hasSubscription
import app.profile7.ProfileEmailInfo
import app.profile7.SubscriptionGroup
import app.profile7.SubscriptionsData
import app.result.Result2 as Result
import app.theme.addDividerDecoration
import melvovo.FragmentActivityGate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.subscriptions.databinding.FragmentSubscriptionsBinding
import ru.belmevo.subscriptions.domain.GetProfileEmailInfoUseCase
import screen.tracking.ScreenInfo
import subscriptions.list.SubscriptionsAdapter
import subscriptions.presentation.FragmentSubscriptionsActions
import subscriptions.presentation.SubscriptionsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.media.metadata.InstanceHolder

class SubscriptionsFragment : BaseFragment(R.layout.fragment_subscriptions) {
    internal val viewModel by appViewModels<SubscriptionsViewModel>()

    private val binding by viewBinding(FragmentSubscriptionsBinding::bind)

    override val isNestedFragment = true

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = SCREEN_INFO,
            deepLink = "shopapp://profile/subscriptions"
        )
    }

    @Inject
    internal lateinit var subscriptionsAdapter: SubscriptionsAdapter

    @Inject
    lateinit var notificationPermissionManager: FragmentActivityGate

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. A grant refreshes the adapter's app-push state, and a
     * denial changes nothing.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            subscriptionsAdapter.notifyAppPushChanged()
        }
    }

    /**
     * Only the bottom padding is replaced, so the list's left, top and right padding are kept.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) = with(binding.recyclerViewSubscriptions) {
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            bottomPadding
        )
    }

    override fun onViewReady() = with(viewModel) {
        launchLoadData(mutableScreenState, getAndCacheSubscriptionsData.executeFlow(InstanceHolder, null))

        // After a failed load the e-mail info is reloaded into the group result without refreshing subscriptions
        val subscriptionResultValue = mutableSubscriptionResult.value
        // On a first load the value is null, which is not a Failure. In that case e-mail info goes
        // to mutableSubscriptionResult with isStoredValue false. After a failure it goes to
        // mutableGroupResult with isStoredValue true.
        val useSubscriptionResult = subscriptionResultValue !is Result.Failure
        val mutableCurrentResult = if (useSubscriptionResult) {
            mutableSubscriptionResult
        } else {
            mutableGroupResult
        }

        launchLoadData(
            mutableCurrentResult,
            profileEmailInfo.executeFlow(
                GetProfileEmailInfoUseCase.Params(isStoredValue = !useSubscriptionResult),
                null
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewModel() = with(viewModel) {
        this@SubscriptionsFragment.navigate(viewModel)

        // The screen state is not drawn while groupResult holds a Failure, so the error shown by
        // the groupResult observer is not overwritten.
        observeLiveData(screenState) { result ->
            if (viewModel.groupResult.value !is Result.Failure) {
                binding.stateViewFlipper.showResult(result, false)
            }
            if (result is Result.Success<SubscriptionsData>) {
                val value = result.value
                subscriptionsAdapter.enabled = value.isChangesAvailable
                // The whole list is rebound before the new list is diffed, so rows that the diff
                // treats as unchanged still pick up the new enabled flag.
                subscriptionsAdapter.notifyDataSetChanged()
                subscriptionsAdapter.submitList(value.groups) {
                    // The callback runs after the diff is committed. launchWhenResumed waits until
                    // the view is resumed, then pauses 100 ms before rebinding every row again.
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                        delay(100)
                        subscriptionsAdapter.apply {
                            notifyItemRangeChanged(0, itemCount)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // One dialog is created per binding and reused for every subscription change, following
        // its loading, success and failure states.
        val subscriptionProgressDialog = getLoadableProgressDialog()
        observeLiveData(subscriptionChange) { result ->
            subscriptionProgressDialog.applyLoadState(result)
            if (result is Result.Success<SubscriptionGroup>) {
                subscriptionsAdapter.updateSubscription(result.value)
            }
            // On a failed change every row is rebound from the adapter's current data, and the
            // parsed error is shown in a snackbar.
            if (result is Result.Failure) {
                subscriptionsAdapter.notifyDataSetChanged()
                showParsedErrorSnackbar(result.error)
            }
        }

        // This result and groupResult both feed emailVerificationState, so whichever list the
        // e-mail info was loaded into updates the rows.
        observeLiveData(subscriptionResult) { result ->
            if (result is Result.Success<ProfileEmailInfo>) {
                subscriptionsAdapter.emailVerificationState = result.value
                subscriptionsAdapter.notifyDataSetChanged()
            }
        }

        observeLiveData(groupResult) { result ->
            if (result is Result.Success<ProfileEmailInfo>) {
                subscriptionsAdapter.emailVerificationState = result.value
                subscriptionsAdapter.notifyDataSetChanged()
            }
            // A group failure is shown in the state flipper, which also blocks later screen-state
            // drawing in the screenState observer.
            if (result is Result.Failure) {
                binding.stateViewFlipper.showResult(result, false)
            }
        }

        observeLiveData(confirmResult) { result ->
            if (result is Result.Success<*>) {
                val successMessage = getString(R.string.confirm_email_send_info)
                infoSnackbar(message = successMessage)
            }
            if (result is Result.Failure) {
                showParsedErrorSnackbar(result.error)
            }
        }

        observeLiveData(emailMessage) { message ->
            infoSnackbar(message = message)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack()  }
        // Retry reloads the subscriptions and always sends e-mail info to mutableGroupResult with
        // isStoredValue true. It does not repeat onViewReady's choice between the two results.
        binding.stateViewFlipper.setRetryMethod {
            viewModel.launchLoadData(
                viewModel.mutableScreenState,
                viewModel.getAndCacheSubscriptionsData.executeFlow(InstanceHolder, null)
            )
            viewModel.launchLoadData(
                viewModel.mutableGroupResult,
                viewModel.profileEmailInfo.executeFlow(
                    GetProfileEmailInfoUseCase.Params(isStoredValue = true),
                    null
                )
            )
        }
        with(binding.recyclerViewSubscriptions) {
            addDividerDecoration()
            // The actions listener is set before the adapter is attached, so rows bound on attach
            // already have it.
            subscriptionsAdapter.subscriptionItemActionsListener = FragmentSubscriptionsActions(this@SubscriptionsFragment)
            adapter = subscriptionsAdapter
        }
    }

    /**
     * On API 33 and above this checks the runtime POST_NOTIFICATIONS grant. Below that it returns
     * the gate's isReady().
     */
    fun hasNotificationPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            notificationPermissionManager.isReady()
        }

    override fun onResume() = with(viewModel) {
        super.onResume()

        // Reload the e-mail info while the e-mail is unconfirmed and its subscription toggle is on
        val emailInfo = mutableSubscriptionResult.value?.valueOrNull
        // Takes the first group that has the "email" subscription. The result is null when no
        // group has it, and then the reload below is skipped.
        val subscriptionGroup = mutableScreenState.value?.valueOrNull?.groups?.firstOrNull {
            it.hasSubscription("email")
        }

        // The explicit comparisons skip the reload when either value is null. For example, a
        // missing e-mail info gives null == false, which is false.
        if (emailInfo?.isEmailConfirm == false && subscriptionGroup?.toggleEnabled == true) {
            launchLoadData(
                mutableGroupResult,
                profileEmailInfo.executeFlow(
                    GetProfileEmailInfoUseCase.Params(isStoredValue = true),
                    null
                )
            )
        }
        // Runs on every resume, whether or not the reload above happened.
        subscriptionsAdapter.notifyAppPushChanged()
    }

    private companion object {
        /**
         * Screen name used in the tracking ScreenInfo.
         */
        const val SCREEN_INFO = "Subscriptions"
    }
}
