/*
 * Shows a profile tab whose child fragment is a signed-in or guest screen, chosen from a stored
 * boolean flag. In onCreate it forwards auth-state-changed events from the view model's event bus
 * into the view model's mutable state, then adds the child fragment when there is no saved state.
 * Observing that state in onBindViewModel replaces the child again after each emission.
 */
package ru.belmevo.profile.presentation.profiletab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import profile.navigation.ProfileViewModel as ProfileTabFragmentViewModel
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent
import ru.belmevo.profile.databinding.FragmentProfileTabBinding
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ProfileTabFragmentFragment : BaseFragment(R.layout.fragment_profile_tab) {

    private val binding: FragmentProfileTabBinding by viewBinding(FragmentProfileTabBinding::bind)
    private val viewModel: ProfileTabFragmentViewModel by appViewModels()

    override val isPluginsEnabled: Boolean = false
    override val isNestedFragment: Boolean = true

    override fun onViewReady() = Unit
    /**
     * Each state emission passes null, so the saved-state guard never blocks it and the child
     * fragment is replaced on every emission, picked from the stored sign-in flag.
     */
    override fun onBindViewModel() {
        observe(viewModel.state) {
            showProfileFragment(null)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Resolves the view binding for the created view
        binding
    }

    /**
     * Left empty, so this fragment applies no bottom padding to the view.
     */
    override fun applyBottomPadding(paddingBottom: Int, view: View) {
    }

    private fun showProfileFragment(savedInstanceState: Bundle?) {
        // The child fragment is only added when there is no saved state to restore
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                // A missing key reads as false, so the guest screen is shown until the flag is
                // stored as true; true gives UserProfileFragment.
                val fragment: BaseFragment = if (viewModel.preferencesStorage.regularStorage.getBoolean("profile_is_signed_in", false)) {
                    UserProfileFragment()
                } else {
                    GuestProfileFragment()
                }
                // Replace drops whatever child is in the container, so repeated calls leave a
                // single child.
                replace(R.id.fragmentContainerProfile, fragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in the view model's scope, not the fragment's; every AuthStateChangedEvent is
        // written to mutableState, which drives the observer in onBindViewModel.
        viewModel.viewModelScope.launch {
            viewModel.eventBus.eventsFlow
                .filterIsInstance<AuthStateChangedEvent>()
                .collect { event ->
                    viewModel.mutableState.value = event
                }
        }
        // Called after super.onCreate; on recreation the non-null bundle keeps the child restored
        // by the fragment manager.
        showProfileFragment(savedInstanceState)
    }
}
