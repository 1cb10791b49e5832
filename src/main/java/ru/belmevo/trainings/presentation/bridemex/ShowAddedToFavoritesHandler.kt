package ru.belmevo.trainings.presentation.bridemex

import kz.belmevo.android.app.R

import bridemex.BrideMexFlags

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

/** Обработчик сообщения об успешном добавлении тренировки в избранное */
internal class ShowAddedToFavoritesHandler(
    private val fragment: BaseFragment,
    private val holder: BrideMexPlugin,
    private val viewModel: BrideMexViewModel
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // The snackbar is skipped only when the fragment implements BrideMexFlags and
        // isReady is true. It goes through holder.fragmentRef, so nothing is shown once that
        // reference is cleared.
        if (fragment !is BrideMexFlags || !fragment.isReady) {
            holder.fragmentRef.get()?.infoSnackbar(
                message = fragment.getString(R.string.training_favorite_add_success),
                subtitle = fragment.getString(R.string.training_show_button),
                action = ShowFavoritesDeepLinkAction(viewModel)
            )
        }
    }
}
