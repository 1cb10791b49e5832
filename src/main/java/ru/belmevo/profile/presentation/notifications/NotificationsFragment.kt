/*
 * Shows a paged notification list under a row of tabs, with a toolbar action that marks every
 * notification as read. onSetupLayout links both adapters and the retry handler to
 * NotificationsViewModel, and onBindViewModel feeds the view model's LiveData back into the
 * adapters and views. The paging adapter's load states return to the view model through
 * loadStateListener. onViewReady starts the first load of tabs and of notifications with no slot.
 */
package ru.belmevo.profile.presentation.notifications

import br0.NotificationAdapter
import br0.NotificationTabAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.paging.CombinedLoadStates
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.theme.addDividerDecoration
import app.theme.addSectionDecoration
import javax.inject.Inject
import kz.belmevo.android.app.R
import ui.paging.PagingLoadStateAdapter
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import app.profile.model.NotificationTab
import ru.belmevo.profile.databinding.FragmentNotificationsBinding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

internal class NotificationsFragment : BaseFragment(R.layout.fragment_notifications) {

    private val binding by viewBinding(FragmentNotificationsBinding::bind)
    private val viewModel by appViewModels<NotificationsViewModel>()
    override val isNestedFragment: Boolean = true

    @Inject
    lateinit var notificationsAdapter: NotificationAdapter

    @Inject
    lateinit var notificationTabsAdapter: NotificationTabAdapter

    /**
     * Kept in a field so the same instance can be removed and added again; a new lambda each time
     * would not match in removeLoadStateListener.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { viewModel.applyLoadState(it) }

    private val padding16 by lazy { resources.getDimensionPixelSize(R.dimen.sm_ui_padding_16) }

    /**
     * Dismissed in onDestroyView so the dialog does not outlive the view.
     */
    internal var bottomSheetDialog: BottomSheetDialog? = null

    override val screenInfo by lazy {
        ScreenInfo(pageType = "Notifications", deepLink = "exampleshop://notifications")
    }

    override fun applyBottomPadding(padding: Int, view: View) {
        // Adds padding16 to the given inset, so the list's last item sits that far above the
        // bottom inset.
        binding.recyclerView.updatePadding(bottom = padding + padding16)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) = with(binding) {
        toolbar.fitTopInsetsWithPadding()
        toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        toolbar.menu.findItem(R.id.actions).apply {
            // Starts hidden; the empty-view listener below shows it once the list reports a
            // non-zero item count.
            isVisible = false
            setOnMenuItemClickListener {
                viewModel.markAllMessage()
                true
            }
        }
        emptyView.emptyImage = R.drawable.img_notifications_empty
        recyclerView.emptyView = emptyView
        recyclerView.onEmptyViewStateChangeListener = { itemsCount ->
            toolbar.menu.findItem(R.id.actions).isVisible = itemsCount != 0
        }
        // Removing first keeps the listener registered once if this setup runs again on the same
        // injected adapter.
        notificationsAdapter.removeLoadStateListener(loadStateListener)
        notificationsAdapter.addLoadStateListener(loadStateListener)
        notificationsAdapter.onItemClick = viewModel::onNotificationClick
        recyclerView.adapter =
            notificationsAdapter.withLoadStateFooter(PagingLoadStateAdapter { notificationsAdapter.retry() })
        recyclerView.addDividerDecoration()
        notificationTabsAdapter.onItemClick = viewModel::onTabClick
        recyclerViewTabs.adapter = notificationTabsAdapter
        recyclerViewTabs.addSectionDecoration(R.dimen.notification_space)
        stateViewFlipper.setRetryMethod {
            // Reload the tabs, then reload notifications for the tab that is currently selected
            viewModel.loadNotificationsTabs()
            // Reads the tab flagged selected from the last successful tabs result; with no result
            // or no selected tab this gives null.
            val selectedTab =
                viewModel.notifications.value?.valueOrNull()?.firstOrNull { it.selected }
            // A null slot repeats the same request onViewReady makes.
            viewModel.loadNotifications(selectedTab?.slot)
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.pagingData) { notificationsAdapter.submitData(lifecycle, it) }
        observeLiveData(viewModel.notifications) {
            when (it) {
                is Result2.Success<List<NotificationTab>> -> {
                    binding.recyclerViewTabs.isVisible = !it.value.isEmpty()
                    notificationTabsAdapter.submitList(it.value)
                    // With tabs [A, B(selected)] this scrolls to 1; with none selected,
                    // indexOfFirst gives -1, takeIf drops it, and the list scrolls to 0.
                    binding.recyclerViewTabs.scrollToPosition(it.value.indexOfFirst { it.selected }.takeIf { it >= 0 }
                        ?: 0)
                }

                else -> Unit
            }
        }
        observeLiveData(viewModel.authorizationResult) {
            renderLoadableResult(binding.stateViewFlipper, it, false)
        }
        // One dialog is created here and reused for every markAllResult emission.
        val progressDialog = getLoadableProgressDialog()
        observeLiveData(viewModel.markAllResult) {
            // The dialog follows every result state, and failures also show an error snackbar.
            progressDialog.applyLoadState(it)
            when (it) {
                is Result2.Failure -> showParsedErrorSnackbarDefaults(it.error)
                else -> Unit
            }
        }
        observeLiveData(viewModel.markMessageResult) {
            when (it) {
                is Result2.Failure -> showParsedErrorSnackbarDefaults(it.error)
                else -> Unit
            }
        }
    }

    override fun onViewReady() {
        viewModel.loadNotificationsTabs()
        // Tabs and notifications load in parallel, and the first notification load uses no tab
        // slot.
        viewModel.loadNotifications(null)
    }

    /** Marks every notification as read (the toolbar's "read all" action does the same). */
    fun markAllAsRead() = viewModel.markAllMessage()

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView while the view still exists.
        bottomSheetDialog?.dismiss()
        super.onDestroyView()
    }

}
