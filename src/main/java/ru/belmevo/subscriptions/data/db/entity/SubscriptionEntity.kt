/*
 * Room entity for the subscription table: a string primary key id plus the same fields as the API
 * Subscription, each mapped to a snake_case column. The nested enums mirror the API enums and add
 * an integer value to each constant.
 */
package ru.belmevo.subscriptions.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "subscription")
class SubscriptionEntity(
    @field:PrimaryKey
    val id: String,
    @field:ColumnInfo(name = "communication_ident_type") val communicationIdentType: IdentType,
    @field:ColumnInfo(name = "communication_ident_value") val communicationIdentValue: String,
    @field:ColumnInfo(name = "communication_channel") val communicationChannel: String,
    @field:ColumnInfo(name = "status") val status: Status,
    @field:ColumnInfo(name = "group_title") val groupTitle: String,
) {
    /**
     * The schema stores this column as TEXT, so Room writes the constant's name, not value.
     */
    enum class IdentType(val value: Int) {
        PHONE(0),
        CONFIRMED_EMAIL(1),
        MOBILEAPP_TOKEN(2),
        UNKNOWN(-1)
    }

    enum class Status(val value: Int) {
        SUBSCRIBED(0),
        UNSUBSCRIBED(1),
        UNKNOWN(-1)
    }
}
