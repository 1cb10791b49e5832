/*
 * Handles the allow-messages-from-group request from a mini app. The input arrives either as
 * parsed GroupSubscriptionParams or as a JSON string. Both forms become Params and go through
 * processAllowRequest, which checks the group id and asks the API for the user's message status.
 * The status callback checks the group-messages permission, loads the group and shows the intent
 * permission screen; choosing intents there calls allowMessagesFromGroup. Each success sends the
 * result event and logs analytics, while parse, validation and network errors come back as failed
 * events.
 */
package com.vk.superapp.browser.internal.commands

import bridgeevents.ErrorEvent
import vk.bridge.messages.GroupSubscriptionParams
import bridgeevents.ItemBinding
import bridges.AuthDataProvider
import app.navigation8.SuperappBridges.superappApi
import app.navigation8.SuperappBridges.superappAuth
import app.navigation8.SuperappBridges.superappUiRouter
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.js.bridge.events.EventNames
import intents.ApiQuestionAnswer
import jsbridge.VkAppsErrors
import jsonarray.toStringList
import ui.animation.JsonFieldReader
import ordering.webstatus.WebGroupMessageStatus
import org.json.JSONException
import org.json.JSONObject

/**
 * groupId is read only as a fallback in GroupSelectedCallback, when no request has been stored.
 */
internal class VkUiAllowMessagesFromGroupCommand(private val groupId: Long) : VkUiBaseCommand() {

    /**
     * The latest request, stored by processAllowRequest before validation; the permission screen
     * and the final API call read it, so a newer request replaces the values they use.
     */
    private var params: Params? = null

    override fun onData(it: GroupSubscriptionParams) {
        processAllowRequest(
            Params(
                groupId = it.groupId,
                intents = ApiQuestionAnswer.parseIntents(
                    it.intents ?: listOf(),
                    it.subscribeIds
                ),
                key = it.key
            )
        )
    }

    /**
     * Null data is parsed as an empty object, which has no group_id and so fails with invalid
     * params.
     */
    override fun execute(data: String?) {
        try {
            val jsonObject = JSONObject(data ?: "{}")
            // Only group_id is required; if intents are missing, an empty list is used.
            if (jsonObject.has("group_id")) {
                processAllowRequest(
                    Params(
                        groupId = jsonObject.getLong("group_id"),
                        intents = ApiQuestionAnswer.parseIntents(
                            jsonObject.optJSONArray("intents")?.toStringList().orEmpty(),
                            jsonObject.optJSONArray("subscribe_ids")?.run {
                                // Copies subscribe_ids into a list of ints, so [3, 7] becomes [3,
                                // 7]; a missing array passes null, and an element that is not a
                                // number throws JSONException, which is caught below.
                                val parsedIds = ArrayList<Int>(length())
                                for (i in 0 until length()) {
                                    parsedIds.add(getInt(i))
                                }
                                return@run parsedIds
                            }
                        ),
                        key = JsonFieldReader.readString("key", jsonObject)
                    )
                )
            } else {
                bridge?.let {
                    it.sendEventFailed(
                        EventNames.AllowMessagesFromGroup,
                        ErrorEvent(VkAppsErrors.invalidParams(EventNames.AllowMessagesFromGroup, it), 1)
                    )
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON or a field of the wrong type ends in the same invalid-params failure
            // as a missing group_id.
            bridge?.let {
                it.sendEventFailed(
                    EventNames.AllowMessagesFromGroup,
                    ErrorEvent(VkAppsErrors.invalidParams(EventNames.AllowMessagesFromGroup, it), 1)
                )
            }
        }
    }

    private fun processAllowRequest(params: Params) {
        this.params = params
        val authData = AuthDataProvider.getAuthData(superappAuth)
        // Ids below 1, such as 0 or negative values, are rejected before any network call.
        if (params.groupId < 1) {
            bridge?.let {
                it.sendEventFailed(
                    EventNames.AllowMessagesFromGroup,
                    ErrorEvent(VkAppsErrors.invalidParams(EventNames.AllowMessagesFromGroup, it), 1)
                )
            }
            return
        }

        // If there is no page router, no request is made and no event is sent back.
        if (pageRouter != null) {
            superappApi
                .account
                .getMessagesFromGroupStatus(
                    authData.userId,
                    params.groupId,
                    params.intents
                )
                .subscribe(StatusCallback(params, params.groupId), ErrorCallback())
        }
    }

    private data class Params(
        val groupId: Long,
        val intents: List<ApiQuestionAnswer>,
        val key: String?
    )

    /**
     * Shared success path: it runs after the allow API call and also as the screen's onAllow, and
     * it sends the result event with a true flag and logs "allow".
     */
    private inner class AllowCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            bridge?.sendEventSuccess(
                EventNames.AllowMessagesFromGroup,
                ItemBinding(
                    "VKWebAppAllowMessagesFromGroupResult",
                    ItemBinding.Data(null, true)
                )
            )
            analytics?.trackEvent("allow_messages_from_group", "allow")
        }
    }

    /**
     * Reports a failure of the status request as a failed event built from the throwable.
     */
    private inner class ErrorCallback : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            bridge?.let {
                it.sendEventFailed(
                    EventNames.AllowMessagesFromGroup,
                    ErrorEvent(VkAppsErrors.fromThrowable(EventNames.AllowMessagesFromGroup, it, e), 1)
                )
            }
        }
    }

    /**
     * Reports a failure of the final allow request, building the same event as ErrorCallback.
     */
    private inner class ErrorLogCallback : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            bridge?.let {
                it.sendEventFailed(
                    EventNames.AllowMessagesFromGroup,
                    ErrorEvent(VkAppsErrors.fromThrowable(EventNames.AllowMessagesFromGroup, it, e), 1)
                )
            }
        }
    }

    /**
     * Receives the intents the user selected on the permission screen and submits them.
     */
    private inner class GroupSelectedCallback(private val group: WebGroup) : (Set<ApiQuestionAnswer>) -> Unit {
        override fun invoke(selectedIntents: Set<ApiQuestionAnswer>) {
            // Sends only the intents the user picked, for the requested groupId, with the key
            // from the latest request.
            superappApi.account.allowMessagesFromGroup(
                AuthDataProvider.getAuthData(superappAuth).userId,
                params?.groupId ?: groupId,
                selectedIntents.toList(),
                params?.key
            ).subscribe(AllowCallback(), ErrorLogCallback())
        }
    }

    /**
     * The group is fetched only when hasPermission returns true and the page router still exists;
     * otherwise no event is sent.
     */
    private inner class StatusCallback(private val params: Params, private val groupId: Long) : (WebGroupMessageStatus) -> Unit {
        override fun invoke(status: WebGroupMessageStatus) {
            if (bridge?.hasPermission(GroupMessagesPermission(), true) == true && pageRouter != null) {
                superappApi.account.getGroup(groupId)
                    .subscribe(GroupSelectionHandler(status), ErrorFallbackCallback())
            }
        }
    }

    private inner class GroupSelectionHandler(private val status: WebGroupMessageStatus) : (WebGroup) -> Unit {

        override fun invoke(group: WebGroup) {
            // Shows nothing if no request is stored.
            val params = this@VkUiAllowMessagesFromGroupCommand.params ?: return

            superappUiRouter.showIntentPermissions(
                group = group,
                intents = params.intents.associateWith { false },
                onGroupSelected = GroupSelectedCallback(group),
                onAllow = AllowCallback()
            )
            analytics?.trackEvent("allow_messages_from_group", "show")
        }
    }

    /**
     * Reports a failure to load the group as a failed event built from the throwable.
     */
    private inner class ErrorFallbackCallback : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            bridge?.let {
                it.sendEventFailed(
                    EventNames.AllowMessagesFromGroup,
                    ErrorEvent(VkAppsErrors.fromThrowable(EventNames.AllowMessagesFromGroup, it, e), 1)
                )
            }
        }
    }

}
