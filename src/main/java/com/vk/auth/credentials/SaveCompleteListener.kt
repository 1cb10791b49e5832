/*
 * Handles the result of a credential-save task. Success is logged and reported to successListener.
 * Failure goes to CredentialsHelper.handleSaveException, together with a ResolutionStarter built
 * from this listener's scope and fixed request code.
 */
package com.vk.auth.credentials

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.vk.superapp.core.utils.VKCLogger

internal class SaveCompleteListener(
        private val successListener: () -> Unit,
        private val helper: CredentialsHelper,
        private val failListener: (Throwable?) -> Unit,
        private val scope: CredentialsHelper.CredentialsScope
) : OnCompleteListener<Void?> {

    val requestCode = 13573

    override fun onComplete(task: Task<Void?>) {
        if (task.isSuccessful) {
            VKCLogger.d("Smart lock: credential save finished with success")
            successListener()
        } else {
            // failListener may receive null if the task failed without an exception.
            helper.handleSaveException(task, failListener, ResolutionStarter(scope, requestCode))
        }
    }
}
