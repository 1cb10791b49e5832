package giftcardused

import android.os.Bundle
import androidx.navigation.NavArgs

/** The used-card sheet's argument: the server's message, put under "message" by the actions that open it. */
data class GiftCardUsedArgs(val text: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardUsedArgs {
            bundle.classLoader = GiftCardUsedArgs::class.java.classLoader
            val message = bundle.getString("message")
                ?: throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            return GiftCardUsedArgs(message)
        }
    }
}
