/*
 * An Rx Action that, when run, casts its error handler to one of two presenters chosen by type and
 * updates that presenter's view.
 */
package auth.loginconfirmation

import com.vk.auth.commonerror.CommonApiErrorHandler
import com.vk.auth.loginconfirmation.VkLoginConfirmationPresenter
import com.vk.auth.ui.password.askpassword.VkAskPasswordPresenter
import io.reactivex.rxjava3.functions.Action

class ActionRunnable(val handler: CommonApiErrorHandler, val type: Int) : Action {
    // type 0 targets the login confirmation presenter, any other value the ask-password presenter
    override fun run() {
        // A handler of the other presenter class makes the cast throw.
        when(type){
            // Only this branch tolerates a null view.
            0->{
                (handler as VkLoginConfirmationPresenter).view?.showKeyboard()
            }
            else->{
                (handler as VkAskPasswordPresenter).view.hideButtonLoading()
            }
        }
    }

}
