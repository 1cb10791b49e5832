/*
 * Handles a web app's leave-group request. It reads group_id from the JSON payload, fetches the
 * group's short info, and for member status 1 shows a confirmation bottom sheet whose remove
 * button calls leaveWebGroup; any other status is reported as success at once. Replies go through
 * bridge on LEAVE_GROUP: sendSuccess with {"result": true}, sendError for bad input or a refused
 * action, and sendFailure with the Throwable of a failed API call. The handler classes keep the
 * command only to reach its bridge when they run, so a null bridge at that point drops the reply.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.api.dto.group.WebGroupShortInfo
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONObject
import app.navigation8.SuperappBridges
import app.webdata.WebAppBottomSheet

internal class VkUiLeaveGroupCommand : VkUiBaseCommand() {

    override fun execute(hash: String?) {
        // A null payload returns without any reply to the web app.
        hash ?: return
        // Any exception in this block is answered with INVALID_PARAMS and logged, whether it comes
        // from a malformed JSON string or a missing or non-numeric group_id.
        try {
            val obj = JSONObject(hash)
            val groupId = obj.getLong("group_id")

            loadGroupInfo(groupId)
        } catch (e: Exception) {
            bridge?.sendError(
                JsApiMethodType.LEAVE_GROUP,
                VkAppsErrors.Client.INVALID_PARAMS
            )
            WebLogger.d(e)
        }
    }

    fun loadGroupInfo(groupId: Long) {
        // If the info request fails, handleLeaveGroupError forwards the raw Throwable instead of a
        // client error code.
        SuperappBridges.superappApi.app.getWebGroupsInfo(groupId, LoadGroupInfoSuccessHandler(this), ::handleLeaveGroupError)
    }

    private fun handleLeaveGroupError(error: Throwable) {
        bridge?.sendFailure(JsApiMethodType.LEAVE_GROUP, error)
    }

    private class LeaveGroupResultHandler(
        private val command: VkUiLeaveGroupCommand
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            // A false result from leaveWebGroup is answered with UNKNOWN_ERROR; only true reaches
            // the shared success reply.
            when (result) {
                true -> sendLeaveGroupSuccess(command)
                false -> {
                    command.bridge?.sendError(
                        JsApiMethodType.LEAVE_GROUP,
                        VkAppsErrors.Client.UNKNOWN_ERROR
                    )
                }
            }
        }
    }

    private class LeaveGroupFailureHandler(
        private val command: VkUiLeaveGroupCommand
    ) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            command.bridge?.sendFailure(JsApiMethodType.LEAVE_GROUP, error)
        }
    }

    private class LoadGroupInfoSuccessHandler(
        private val command: VkUiLeaveGroupCommand
    ) : (WebGroupShortInfo) -> Unit {
        override fun invoke(shortInfo: WebGroupShortInfo) {
            when (shortInfo.memberStatus) {
                1 -> {
                    // Without a context the strings and the sheet cannot be built, so the callback
                    // stops and nothing is sent.
                    val context = command.bridge?.context ?: return
                    // Asks for the photo variant for size 200; if none is found, url stays null
                    // and is passed to the sheet as is.
                    val url = shortInfo.photo.imageForSize(200)?.url
                    val title = shortInfo.group.name
                    val subTitle =
                        context.getString(kz.belmevo.android.app.R.string.vk_apps_leave_group_subtitle)
                    val removeDialogTitle =
                        context.getString(kz.belmevo.android.app.R.string.vk_apps_leave_group)
                    val removeButtonListener =
                        WebAppBottomSheet.WebAppBottomSheetButtonInfo(removeDialogTitle) {
                            SuperappBridges.superappApi.app.leaveWebGroup(
                                shortInfo.group.id,
                                LeaveGroupResultHandler(command),
                                LeaveGroupFailureHandler(command)
                            )
                        }
                    val cancelButtonText =
                        context.getString(kz.belmevo.android.app.R.string.vk_apps_cancel_request)
                    val cancelButtonListener =
                        WebAppBottomSheet.WebAppBottomSheetButtonInfo(cancelButtonText) {
                            command.bridge?.sendError(
                                JsApiMethodType.LEAVE_GROUP,
                                VkAppsErrors.Client.UNKNOWN_ERROR
                            )
                        }
                    SuperappBridges.superappUiRouter.showBottomSheet(
                        WebAppBottomSheet(
                            null,
                            null,
                            url,
                            true,
                            title,
                            subTitle,
                            removeButtonListener,
                            cancelButtonListener,
                            null
                        ) {
                            // The trailing callback given to WebAppBottomSheet also reports
                            // success through the shared helper.
                            sendLeaveGroupSuccess(command)
                        }
                    )
                }
                else -> {
                    // Any status other than 1 skips both the sheet and the leave call and reports
                    // success directly.
                    sendLeaveGroupSuccess(
                        command
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds the single success payload {"result": true} used by each success path in this
         * command.
         */
        private fun sendLeaveGroupSuccess(command: VkUiLeaveGroupCommand) {
            command.bridge?.sendSuccess(
                JsApiMethodType.LEAVE_GROUP,
                JSONObject(mapOf("result" to true))
            )
        }
    }
}
