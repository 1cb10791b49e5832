/*
 * Plugs favorite-training handling into a trainings fragment that it holds only weakly. The view
 * model is created in the fragment's view model store, using the given factory, when the plugin is
 * built. When the fragment reports its view was created, the plugin loads favorites unless storage
 * is already changed and wires navigation. It then observes four streams that pass training states
 * to every listener given to the constructor. Failed operations also show an error snackbar.
 * Success events show an info snackbar and reload favorites.
 */
package ru.belmevo.trainings.presentation.bridemex

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import bridemex.TrainingStateListener
import kz.belmevo.android.app.R

class BrideMexPlugin(
    fragment: BaseTrainingsFragment,
    viewModelFactory: ViewModelProvider.Factory,
    vararg adapter: TrainingStateListener
) : EventHandler {

    /**
     * The weak reference keeps the plugin from holding a destroyed fragment alive, so every use
     * checks it and skips the work once it is cleared.
     */
    internal val fragmentRef = WeakReference<BaseFragment>(fragment)
    internal val favoriteClickListener = FavoriteClickListener(this)

    /**
     * Reading value forces the lazy at once, so the view model exists from construction on; it is
     * null only if the fragment was already collected.
     */
    internal val brideMexViewModel: BrideMexViewModel? =
        fragmentRef.get()?.let { fragment ->
            fragment.createViewModelLazy(
                BrideMexViewModel::class,
                { fragment.viewModelStore },
                factoryProducer = { viewModelFactory }
            ).value
        }

    val adapters: Array<out TrainingStateListener> = adapter

    override fun handle(event: FragmentEvent) {
        // Every other fragment event is ignored, so observers are registered once per created
        // view.
        if (event is FragmentEvent.OnViewCreatedEvent) {
            fragmentRef.get()?.let { fragment ->
                brideMexViewModel?.let { brideMexViewModel ->
                    if (!brideMexViewModel.favoriteTrainingsStorage.isChanged) {
                        brideMexViewModel.getFavoriteTrainings()
                    }
                    fragment.observeFragmentNavigation(brideMexViewModel)
                    brideMexViewModel.apply {
                        // Observers bind to the view lifecycle, so they stop when the view is
                        // destroyed, and a recreated view gets a fresh set.
                        errorEvents.observe(fragment.viewLifecycleOwner) { trainingEvent ->
                            adapters.forEach { it.onStateChanged(trainingEvent.trainingState) }
                        }
                        operationEvents.observe(fragment.viewLifecycleOwner) { trainingEvent ->
                            if (trainingEvent is BrideMexEvent.Failure) {
                                fragment.errorSnackbar(trainingEvent.errorInfo)
                            }
                            adapters.forEach { it.onStateChanged(trainingEvent.trainingState) }
                        }
                        successEvents.observe(fragment.viewLifecycleOwner) {
                            fragment.infoSnackbar(
                                message = fragment.getString(R.string.training_favorite_add_success),
                                subtitle = fragment.getString(R.string.training_show_button),
                                action = ShowFavoritesDeepLinkAction(brideMexViewModel)
                            )
                            // Favorites are fetched again after every success event, not just on
                            // the first view creation.
                            brideMexViewModel.getFavoriteTrainings()
                        }
                        // Listeners are visited in constructor order, and each gets every state in
                        // list order.
                        trainingStates.observe(fragment.viewLifecycleOwner) { states ->
                            adapters.forEach { adapter -> states.forEach(adapter::onStateChanged) }
                        }
                    }
                }
            }
        }
    }
}
