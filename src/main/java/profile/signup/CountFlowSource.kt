package profile.signup

import kotlinx.coroutines.flow.Flow as c_2

interface CountFlowSource {

    /**
     * Not a suspend function, so callers can get the flow outside a coroutine.
     */
    fun countFlow(): c_2<Int>
}
