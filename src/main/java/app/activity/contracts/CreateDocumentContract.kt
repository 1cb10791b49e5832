/*
 * Launches the system create-document picker with the input as the suggested file name, accepting
 * any MIME type, and returns the Uri the user picked, or null when the user cancels.
 */
package app.activity.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

class CreateDocumentContract : ActivityResultContract<String, Uri?>() {
  private val mimeType = "*/*"

  override fun createIntent(context: Context, input: String): Intent {
    return Intent(Intent.ACTION_CREATE_DOCUMENT)
      .setType(mimeType)
      .putExtra(Intent.EXTRA_TITLE, input)
  }

  /**
   * Always null, so the picker is launched every time instead of being short-circuited.
   */
  override fun getSynchronousResult(
    context: Context,
    input: String
  ): SynchronousResult<Uri?>? = null

  override fun parseResult(resultCode: Int, intent: Intent?): Uri? = when {
    resultCode != Activity.RESULT_OK -> null
    else -> intent?.data
  }
}
