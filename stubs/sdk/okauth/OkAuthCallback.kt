// Stands in for the Odnoklassniki (OK) SDK's sign-in listener (ru.ok.android:sdk, not served). The OK SDK is never
// set up, so no sign-in result ever arrives and neither callback is called.
package okauth

import android.content.Context
import org.json.JSONObject

class OkAuthCallback(
    val context: Context,
    val onSuccess: (Context, JSONObject) -> Unit,
    val onError: (Context, String?) -> Unit
)
