/*
 * Shows the support chat screen and picks which chat fragment it embeds. When the view is ready,
 * the shared ChatViewModel loads the chat type through chatTypeUseCase into chatTypeState.
 * onBindViewModel observes chatType and swaps the child container to the chosen chat fragment.
 */
package ru.belmevo.chat.presentation.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.chat.presentation.sherlockchat.SherlockChatFragment
import ru.belmevo.chat.presentation.sportsassistant.SportsAssistantChatFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import chat.viewmodel.ChatViewModel
import usecase.EmptyParams

class SupportChatFragment : BaseFragment(R.layout.fragment_support_chat) {

    private val viewModel: ChatViewModel by appViewModels()

    override val isPluginsEnabled: Boolean
        get() = false

    override fun onViewReady() {
        viewModel.launchLoadData(viewModel.chatTypeState, viewModel.chatTypeUseCase.executeFlow(EmptyParams, null))
    }

    /**
     * Ignores the bottom padding the base offers, so this container gets no inset padding.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) = Unit

    override fun onBindViewModel() {
        navigate(viewModel)

        observe(viewModel.chatType) { result ->
            if (result !is Result.Loading && result !is Result.Failure && result is Result.Success) {
                val chatType = result.value
                childFragmentManager.commit {
                    replace(
                        R.id.fragmentContainerChat,
                        if (chatType == ChatType.SPORTS_ASSISTANT) {
                            SportsAssistantChatFragment()
                        } else {
                            SherlockChatFragment()
                        }
                    )
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) = Unit
}
