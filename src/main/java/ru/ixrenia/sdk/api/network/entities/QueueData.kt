/*
 * Keeps a queued request as its type plus a payload string so it can be stored and read back from
 * a database row. from turns a payload object into that string according to the type, fromCursor
 * rebuilds an entry from the cursor's current row, and to parses the string back into a typed
 * value.
 */
package ru.ixrenia.sdk.api.network.entities

import android.database.Cursor
import xyz.dramenia.IxreNiaManager
import reflect.PageEvent
import xyz.dramenia.BlurUtils

data class QueueData(
    val requestType: RequestType,
    var data: String?
) {
    companion object {
        fun from(
            requestType: RequestType,
            data: Any?
        ) =
            QueueData(
                requestType = requestType,
                data = data?.let {
                    // POST_VISITS stores toString so to() can parse it back with toInt, as "42" to
                    // 42; GET_CAMPAIGNS stores no payload.
                    when (requestType) {
                        RequestType.POST_VISITS -> it.toString()
                        RequestType.POST_SCREENSHOT,
                        RequestType.POST_ANSWERS -> IxreNiaManager.getInstance().getGson().toJson(it)
                        RequestType.GET_CAMPAIGNS -> null
                    }
                }
            )

        fun fromCursor(
            cursor: Cursor
        ): QueueData? {
            val count = cursor.count
            BlurUtils.handle(PageEvent)
            // Returns null for an empty cursor, or when it sits before the first row and cannot
            // move there.
            if (count == 0 || (cursor.isBeforeFirst && !cursor.moveToFirst())) return null
            // Column 1 holds the request type ordinal, column 2 the serialized payload
            return QueueData(
                requestType = RequestType.values()[cursor.getInt(1)],
                data = if (!cursor.isNull(2)) cursor.getString(2) else null
            )
        }
    }

    inline fun <reified T : Any> to(): T =
        when (requestType) {
            RequestType.GET_CAMPAIGNS -> TODO()
            RequestType.POST_VISITS -> data?.toInt() as T
            RequestType.POST_SCREENSHOT,
            RequestType.POST_ANSWERS -> IxreNiaManager.getInstance().getGson().fromJson(data, T::class.java)
        }
}
