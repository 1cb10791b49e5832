/*
 * Connects a fragment's QR refresh view to a QrCodeViewModel. A tap on refresh asks the view model
 * to load a QR code, and each published result is shown on the view and may raise a snackbar. The
 * view model is resolved once, at construction, from the fragment's view model store and factory.
 * OnViewCreatedEvent starts the observation and OnStartEvent attaches the click listener, while
 * other events are ignored.
 */
package ru.belmevo.profile.presentation.qrviewer

import androidx.fragment.app.createViewModelLazy
import bonus.ClubCard
import java.lang.ref.WeakReference
import kz.belmevo.android.app.R
import ui.events.EventHandler
import ui.events.FragmentEvent
import app.ui.qr.QrCodeViewModel
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.profile.domain.GetQrCodeUseCase
import ru.belmevo.profile.presentation.views.QrRefreshView

/**
 * Handles QR code refreshes in the hosting fragment.
 */
class QrRefreshPlugin(
    fragment: BaseFragment,
    private val setQrCode: (ClubCard) -> Unit,
    private val qrRefreshView: () -> QrRefreshView
) : EventHandler {
    /**
     * The fragment is held weakly so the plugin does not keep it alive. Once it is collected,
     * view-created handling does nothing.
     */
    private val fragmentRef = WeakReference(fragment)
    /**
     * This is null if the fragment was already gone at construction, and then every later load and
     * observation is skipped.
     */
    private val qrRefreshViewModel: QrCodeViewModel? = fragmentRef.get()?.let { fragment ->
        fragment.createViewModelLazy(
            QrCodeViewModel::class,
            { fragment.viewModelStore },
            factoryProducer = { fragment.viewModelFactory }
        ).value
    }

    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnStartEvent -> {
                qrRefreshView().setOnRefreshClickListener { qrRefreshViewModel?.loadQrCode() }
            }
            is FragmentEvent.OnViewCreatedEvent -> {
                // The observer is tied to the view lifecycle owner, so delivery stops when the
                // fragment's view is destroyed.
                fragmentRef.get()?.let { fragment ->
                    qrRefreshViewModel?.qrCode?.observe(fragment.viewLifecycleOwner) { result ->
                        qrRefreshView().setResult(result)
                        val isLoading = result is Result.Loading
                        if (!isLoading && result is Result.Failure) {
                            fragment.errorSnackbar(result.error)
                        }
                        if (result is Result.Success) {
                            // A Success result still wraps the use case outcome. Only
                            // GetQrCodeUseCase.Success updates the club card, while Timeout and
                            // Error only choose the snackbar message.
                            val errorId = when (val value = result.value) {
                                is GetQrCodeUseCase.Result.Success -> {
                                    setQrCode(value.clubCard)
                                    R.string.qr_refresh_success_message
                                }
                                GetQrCodeUseCase.Result.Timeout -> R.string.qr_refresh_timeout_error
                                GetQrCodeUseCase.Result.Error -> R.string.qr_refresh_error_message
                            }

                            fragment.errorSnackbar(fragment.getString(errorId))
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
