package profile.signup

import at.c_2

interface CountFlowSource {

    /**
     * Not a suspend function, so callers can get the flow outside a coroutine.
     */
    fun getCountFlow(): c_2<Int>
}
