/*
 * Shows a list of the device's contacts, after the READ_CONTACTS permission is granted, so the
 * user can check several of them and invite them through InviteSportsmanViewModel. onStart checks
 * the permission and either asks for it or asks the view model to load contacts. The contactsState
 * and contactsDataEvent LiveData both end in updateContactsData, which fills the adapter, shows or
 * hides search and the invite button, and rebuilds the list decoration. Each check change in the
 * adapter calls checkSelections, which limits choices to maxSubscribers. The inset listener keeps
 * isKeyboardVisible current, and that flag both hides the invite button and changes where
 * snackbars sit.
 */
package ru.belmevo.profile.presentation.invitesportsman

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import contacts.ContactsData
import app.theme.addDividerDecoration
import invite.InviteSportsmanViewModel
import invite.RecyclerTouchListener
import invite.SearchTextWatcher
import javax.inject.Inject
import app.util2.isKeyboardShown
import kz.belmevo.android.app.R
import profile.ProfileRepositoryHolder
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanDecorator as InviteSportsmanItemDecoration
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.profile.databinding.FragmentInviteSportsmanBinding
import ru.belmevo.profile.presentation.invitesportsman.list.SportsmanContactsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

internal class InviteSportsmanFragment : BaseFragment(R.layout.fragment_invite_sportsman) {

    private val binding by viewBinding(FragmentInviteSportsmanBinding::bind)
    val viewModel by appViewModels<InviteSportsmanViewModel>()

    @Inject
    lateinit var contactsAdapter: SportsmanContactsAdapter

    /**
     * Created as a field initializer so the launcher is registered before the fragment is created,
     * as the Activity Result API requires. Its callback gets true or false, so onPermissionGranted
     * handles denials too.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionGranted)

    @Inject
    lateinit var permissionsManager: ProfileRepositoryHolder

    /**
     * Written only by the inset listener in restoreState. Read for invite button visibility and
     * for the snackbar offset.
     */
    private var isKeyboardVisible = false

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // The flipper shows the loading, error or content state. Failure needs nothing more
            // here, because the flipper's retry calls checkContactsPermission.
            observeLiveData(contactsState) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                when (result) {
                    is Result.Loading -> {
                        binding.content.buttonInvite.isGone = true
                        setSearchVisible(false)
                    }
                    is Result.Failure -> Unit
                    is Result.Success -> updateContactsData(result.value, false)
                }
            }
            // Data from this event is shown as search results: the search stays visible, the empty
            // view uses the search texts and no item decoration is added.
            observeLiveData(contactsDataEvent) { data -> updateContactsData(data, true) }
            val progressDialog = getLoadableProgressDialog()
            // The same progress dialog follows every invite state. On success the parent gets an
            // empty bundle under "invite_request_code" before the view model is told the invite
            // went out.
            observeLiveData(inviteState) { result ->
                progressDialog.applyLoadState(result)
                when (result) {
                    is Result.Success -> {
                        setFragmentResult("invite_request_code", Bundle.EMPTY)
                        viewModel.onInviteSent()
                    }

                    is Result.Failure -> {
                        showParsedErrorSnackbar(error = result.error, bottomMargin = snackbarBottomOffset())
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onViewReady() {
        // Without the permission nothing loads here. The request from onStart loads the contacts
        // once the permission is granted. A load onStart already started is not repeated.
        if (hasContactsPermission() && viewModel.contactsState.value !is Result.Loading) {
            viewModel.loadContactsData()
        }
    }

    /**
     * Runs on every start, so a permission granted in settings while the screen was stopped is
     * picked up when it returns.
     */
    override fun onStart() {
        super.onStart()
        checkContactsPermission()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitInsetsWithPadding { view, insets, paddings ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
                view.setPadding(
                    view.paddingLeft,
                    systemInsets.top + paddings.top,
                    view.paddingRight,
                    systemInsets.bottom + paddings.bottom
                )
                isKeyboardVisible = activity?.isKeyboardShown(systemInsets) ?: false
                // The invite button stays hidden while the keyboard is open, so it does not ride
                // up above the keyboard.
                content.buttonInvite.isGone = contactsAdapter.currentList.isEmpty() || isKeyboardVisible
                // Only the side system bar insets are passed on to the children
                WindowInsetsCompat.Builder()
                    .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(systemInsets.left, 0, systemInsets.right, 0))
                    .build()
            }
            with(toolbar) {
                setNavigationOnClickListener { onNavigationClick() }
                menu.findItem(R.id.addNewSportsman).setOnMenuItemClickListener {
                    viewModel.openAddNewSportsman()
                    true
                }
            }
            with(searchView.editText) {
                setHint(R.string.sportsman_invite_search_hint)
                addTextChangedListener(SearchTextWatcher(this@InviteSportsmanFragment))
            }
            stateViewFlipper.setRetryMethod { checkContactsPermission() }
            with(content) {
                val contactsRecyclerView = recyclerViewContacts
                val contactsEmptyView = emptyViewContacts
                contactsEmptyView.run {
                    setEmptyImage(0)
                    setEmptyButtonListener { viewModel.inviteSelected() }
                }
                contactsRecyclerView.run {
                    emptyView = contactsEmptyView
                    adapter = contactsAdapter.apply {
                        onCheckItemChanged = ::checkSelections
                        onLimitReachedChanged = ::showLimitReachedSnackbar
                    }
                    setOnTouchListener(RecyclerTouchListener(this@InviteSportsmanFragment, this))
                    // Clears every existing decoration before adding the divider, so repeated
                    // calls on the same RecyclerView do not stack dividers.
                    while (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addDividerDecoration()
                }
            }
        }
    }

    private fun onNavigationClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Invalid contacts take up places just as checked ones do. With maxSubscribers 5, three
     * checked and two invalid give 5, so canSelectMore becomes false. A sixth would give 6 > 5 and
     * show the limit snackbar. Returns early when no data has loaded.
     */
    private fun checkSelections() {
        val data = viewModel.contactsState.value?.valueOrNull() ?: return
        val checkboxesCount = data.contacts.count { contact -> contact.isSelected || contact.invalidReason != null }
        contactsAdapter.canSelectMore = checkboxesCount < data.maxSubscribers
        // A full rebind, so every row sees the new canSelectMore value, not just the row that
        // changed.
        contactsAdapter.notifyDataSetChanged()
        val contactsRecyclerView = binding.content.recyclerViewContacts
        // Replaces the contacts decoration with one built from the current data
        if (contactsRecyclerView.itemDecorationCount > 0) {
            for (index in contactsRecyclerView.itemDecorationCount - 1 downTo 0) {
                val decoration = contactsRecyclerView.getItemDecorationAt(index)
                if (decoration is InviteSportsmanItemDecoration) {
                    contactsRecyclerView.removeItemDecoration(decoration)
                    contactsRecyclerView.invalidateItemDecorations()
                    val currentData = viewModel.contactsState.value?.valueOrNull()
                    if (currentData != null) {
                        contactsRecyclerView.addItemDecoration(InviteSportsmanItemDecoration(contactsRecyclerView, currentData))
                        break
                    }
                }
            }
        }
        binding.content.emptyViewContacts.setEmptyButtonListener {
            when {
                // The count is captured when the listener is set, and this method runs on every
                // check change, so the listener always holds the latest count. Over the limit,
                // the tap shows the limit snackbar instead of inviting.
                checkboxesCount > data.maxSubscribers -> showLimitReachedSnackbar()
                else -> viewModel.inviteSelected()
            }
        }
        if (checkboxesCount > data.maxSubscribers) {
            showLimitReachedSnackbar()
        }
    }

    /**
     * If granted, contacts load. If the app has asked before and the platform offers no rationale,
     * the screen shows the no-permission state with a snackbar that opens settings instead of
     * asking again.
     */
    private fun onPermissionGranted(isGranted: Boolean) {
        when {
            isGranted -> viewModel.loadContactsData()
            permissionsManager.hasRequestedPermission() && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) -> {
                showNoPermissions()
                infoSnackbar(
                    message = getString(R.string.sportsman_invite_no_permission),
                    subtitle = getString(R.string.sportsman_invite_settings),
                    action = viewModel::openSettings
                )
            }

            else -> permissionsManager.requestPermission()
        }
    }

    private fun checkContactsPermission() {
        when {
            hasContactsPermission() -> {
                val state = viewModel.contactsState.value
                // Loads only when no load is running and no data is held yet, so returning to the
                // screen does not reload a list that is already shown.
                if (state !is Result.Loading && state?.valueOrNull() == null) {
                    viewModel.loadContactsData()
                }
            }
            permissionsManager.hasRequestedPermission() && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) -> {
                showNoPermissions()
                infoSnackbar(
                    message = getString(R.string.sportsman_invite_no_permission),
                    subtitle = getString(R.string.sportsman_invite_settings),
                    action = viewModel::openSettings
                )
            }

            else -> {
                // Shows the loading state in the flipper while the system permission dialog is
                // open.
                renderLoadableResult(binding.stateViewFlipper, Result.loading<Unit>(), false)
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                permissionsManager.requestPermission()
            }
        }
    }

    private fun hasContactsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Renders success so the content and its empty view show instead of the error or loading
     * state. It then empties the list and hides search and the invite button.
     */
    private fun showNoPermissions() {
        with(binding) {
            renderLoadableResult(stateViewFlipper, Result.success(Unit), false)
            contactsAdapter.submitList(listOf())
            setSearchVisible(false)
            content.buttonInvite.isGone = true
        }
    }

    private fun updateContactsData(data: ContactsData, isSearchEnabled: Boolean) {
        with(binding.content) {
            val hasContacts = data.contacts.isNotEmpty()
            // While searching, the search stays visible even when nothing matches, so the query
            // can still be changed.
            setSearchVisible(isSearchEnabled || hasContacts)
            emptyViewContacts.run {
                setEmptyTitle(if (isSearchEnabled) R.string.sportsman_invite_search_empty_title else R.string.sportsman_invite_no_contacts)
                setEmptyComment(if (isSearchEnabled) R.string.sportsman_invite_empty_search_description else R.string.sportsman_invite_empty_description)
            }
            with(buttonInvite) {
                isVisible = hasContacts && !isKeyboardVisible
                setOnClickListener { viewModel.inviteSelected() }
            }
            with(recyclerViewContacts) {
                // Removes only this screen's own decoration and keeps the divider. It walks down
                // from the end so removals do not shift the indices still to be visited.
                if (itemDecorationCount > 0) {
                    for (index in itemDecorationCount - 1 downTo 0) {
                        if (getItemDecorationAt(index) is InviteSportsmanItemDecoration) {
                            removeItemDecorationAt(index)
                        }
                    }
                }
                contactsAdapter.submitList(data.contacts)
                // The decoration is built from the full data and only for the unfiltered list. The
                // full rebind afterwards brings the rows in line with it.
                if (!isSearchEnabled) {
                    addItemDecoration(InviteSportsmanItemDecoration(this, data))
                    contactsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun showLimitReachedSnackbar() {
        // Does nothing until contacts have loaded. With maxSubscribers 5, the count and the plural
        // form chosen for 5 are put into the message.
        viewModel.contactsState.value?.valueOrNull()?.let { data ->
            infoSnackbar(
                message = getString(
                    R.string.sportsman_invite_invite_limit,
                    data.maxSubscribers,
                    resources.getQuantityString(R.plurals.sportsman, data.maxSubscribers)
                ),
                offset = snackbarBottomOffset()
            )
        }
    }

    // Keeps snackbars above the invite button while the keyboard is hidden
    private fun snackbarBottomOffset(): Int {
        // The offset is host offset plus the button's height and bottom margin. A 56 px button
        // with a 16 px margin adds 72. While the keyboard is shown, only the host offset is used.
        var offset = 0
        if (!isKeyboardVisible) {
            with(binding.content.buttonInvite) {
                offset = height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            }
        }
        return getHostOffset() + offset
    }

    private fun setSearchVisible(isVisible: Boolean) {
        binding.searchView.isVisible = isVisible
    }
}
