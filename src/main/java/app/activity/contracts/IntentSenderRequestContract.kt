/*
 * Wraps an IntentSenderRequest in an Intent under the androidx intent-sender action and extra. The
 * raw result code and data come back unchanged as an ActivityResult.
 */
package app.activity.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract

class IntentSenderRequestContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {

  override fun createIntent(context: Context, input: IntentSenderRequest): Intent = Intent(ACTION_INTENT_SENDER_REQUEST)
    .putExtra(EXTRA_INTENT_SENDER_REQUEST, input)

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
    ActivityResult(resultCode, intent)

  companion object {
    // These are the same strings the androidx StartIntentSenderForResult contract uses, which the
    // activity's result registry recognises.
    private const val ACTION_INTENT_SENDER_REQUEST =
      "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
    private const val EXTRA_INTENT_SENDER_REQUEST =
      "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
  }
}
