package auth.codeentry

import com.vk.auth.verification.base.CodeState
import vj.a_2

internal class CodeStateController(
    val codeViewDelegate: a_2,
) {
    var codeState: CodeState? = null
        private set

    /*
    * При смене code state нужно очищать цифры,
    * если новое состояние не NotReceive, чтобы пользователь мог ввести новый код
    * */
    fun updateCodeState(codeState: CodeState) {
        // On the first call codeState is still null, so nothing is cleared and the state is only
        // stored.
        this.codeState?.let { oldCodeState ->
            if (oldCodeState != codeState && codeState !is CodeState.NotReceive) {
                codeViewDelegate.a("") // с плейсхолдером или без???
                codeViewDelegate.c()
            }
        }
        this.codeState = codeState
    }
}
