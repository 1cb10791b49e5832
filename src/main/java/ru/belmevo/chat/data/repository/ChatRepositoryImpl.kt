/*
 * Serves AppInfoSource from ChatApi: the version code is the new-messages count and the version
 * name is the widget props JSON, each fetched on every call.
 */
package ru.belmevo.chat.data.repository

import app.appinfo.AppInfoSource
import chat.api.ChatApi

class ChatRepositoryImpl(private val apiService: ChatApi) :
    AppInfoSource {

    override suspend fun getVersionCode(): Int {
        return apiService.getNewMessages().data.count
    }

    override suspend fun getVersionName(): String {        
return apiService.getWidgetProps().data.json
	}
}
