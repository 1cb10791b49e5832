/*
 * Models the actions a universal widget can trigger as a closed set of Parcelable data classes,
 * one per JSON "type" value, and turns JSON into the right one. Gson calls the nested
 * deserializer, which reads the "type" string and hands the same JSON to the matching subclass.
 * Each subclass carries a TypeDto enum whose constants map the same strings back through
 * SerializedName. Parcelize generates the Parcel read and write code, so a parsed action can be
 * passed between Android components. Nested fallback actions use the base type, so they route
 * through the deserializer again when it is registered for that type.
 */
package com.vk.api.generated.superApp.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.lang.reflect.Type

/**
 * The class is sealed, so the subclasses nested below are the only action kinds, and a `when` over
 * an action can be exhaustive without an else branch.
 */
@Parcelize
public sealed class SuperAppUniversalWidgetActionDto : Parcelable {
    /**
     * This takes effect only once it is registered with Gson for SuperAppUniversalWidgetActionDto.
     * It reads nothing but "type" itself and leaves all other fields to Gson's default mapping of
     * the chosen subclass.
     */
    public class UniversalWidgetActionDeserializer : JsonDeserializer<SuperAppUniversalWidgetActionDto> {
        public override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): SuperAppUniversalWidgetActionDto {

            // This throws when the JSON is not an object. A missing "type" key makes get return
            // null, so calling asString throws a NullPointerException before any mapping is tried.
            val type = json.asJsonObject.get("type").asString
            // Each branch passes a concrete subclass rather than typeOfT, so a deserializer
            // registered only for the base type is not called again for the same JSON.
            // "open_mini_app" and "open_game" both land in
            // SuperAppUniversalWidgetActionOpenAppDto, and its TypeDto field keeps which of the
            // two it was.
            when (type) {
                "share_me" -> return context.deserialize(json, SuperAppUniversalWidgetActionShareMeDto::class.java)
                "open_settings" -> return context.deserialize(json,
                        SuperAppUniversalWidgetActionOpenSettingsDto::class.java)
                "send_message" -> return context.deserialize(json,
                        SuperAppUniversalWidgetActionSendMessageDto::class.java)
                "open_url" -> return context.deserialize(json, SuperAppUniversalWidgetActionOpenUrlDto::class.java)
                "vk_internal" -> return context.deserialize(json,
                        SuperAppUniversalWidgetActionVkInternalDto::class.java)
                "callback" -> return context.deserialize(json, SuperAppUniversalWidgetActionCallbackDto::class.java)
                "call" -> return context.deserialize(json, SuperAppUniversalWidgetActionCallDto::class.java)
                "grant_access" -> return context.deserialize(json,
                        SuperAppUniversalWidgetActionGrantAccessDto::class.java)
                "subscribe" -> return context.deserialize(json, SuperAppUniversalWidgetActionSubscribeDto::class.java)
                "open_native_app" -> return context.deserialize(json,
                        SuperAppUniversalWidgetActionOpenNativeAppDto::class.java)
                "open_mini_app" -> return context.deserialize(json,
                        SuperAppUniversalWidgetActionOpenAppDto::class.java)
                "open_game" -> return context.deserialize(json, SuperAppUniversalWidgetActionOpenAppDto::class.java)
            }

            // Matching is exact and case-sensitive, so input such as "Share_Me" or a new server
            // value like "open_map" ends here with the value in the message.
            throw IllegalStateException("no mapping for the type:$type")
        }
    }

    /**
     * This is the smallest action, with only its type tag and an optional accessibility label.
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionShareMeDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        /**
         * The single constant pins this subclass to one JSON value, and `value` holds the same
         * string for code that needs it in raw form.
         */
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("share_me")
            SHARE_ME("share_me"),
        }
    }

    /**
     * The subscription target is named by object_type plus object_id, and object_type currently
     * allows only "group".
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionSubscribeDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("object_type")
        private val objectType: ObjectTypeDto,
        @SerializedName("object_id")
        private val objectId: Int,
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class ObjectTypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("group")
            GROUP("group"),
        }

        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("subscribe")
            SUBSCRIBE("subscribe"),
        }
    }

    /**
     * item_id is nullable with a default, so JSON without it still maps. url, by contrast, is
     * declared non-null.
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionOpenUrlDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("url")
        private val url: String,
        @SerializedName("item_id")
        private val itemId: Int? = null,
        /**
         * This item contains accessibility label for action
         */
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("open_url")
            OPEN_URL("open_url"),
        }
    }

    @Parcelize
    public data class SuperAppUniversalWidgetActionOpenSettingsDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("open_settings")
            OPEN_SETTINGS("open_settings"),
        }
    }

    /**
     * The message body is a separate nested DTO, mapped by Gson with its own annotations rather
     * than by this deserializer.
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionSendMessageDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("peer_id")
        private val peerId: Int,
        @SerializedName("message")
        private val message: SuperAppUniversalWidgetActionSendMessageMessageDto,
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("send_message")
            SEND_MESSAGE("send_message"),
        }
    }

    /**
     * The fallback action and payload are both optional here. Since fallbackAction is typed as the
     * sealed base, a nested action such as {"type":"open_url",...} goes back through the type
     * dispatch.
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionVkInternalDto(
        @SerializedName("type")
        private val type: TypeDto,
        /**
         * Fallback action
         */
        @SerializedName("fallback_action")
        private val fallbackAction: SuperAppUniversalWidgetActionDto? = null,
        @SerializedName("payload")
        private val payload: SuperAppUniversalWidgetInternalActionDto? = null,
        /**
         * This item contains accessibility label for action
         */
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("vk_internal")
            VK_INTERNAL("vk_internal"),
        }
    }

    @Parcelize
    public data class SuperAppUniversalWidgetActionCallbackDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("payload")
        private val payload: @RawValue JsonObject,
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("callback")
            CALLBACK("callback"),
        }
    }

    /**
     * Only the peer id is needed to start the call; unlike send_message, no message body is
     * carried.
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionCallDto(
        @SerializedName("type")
        private val type: TypeDto,
        /**
         * Peer id to start call
         */
        @SerializedName("peer_id")
        private val peerId: Int,
        /**
         * This item contains accessibility label for action
         */
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("call")
            CALL("call"),
        }
    }

    /**
     * The permissions to request arrive as a list, and Gson maps each element to
     * SuperAppUniversalWidgetPermissionsDto.
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionGrantAccessDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("needed_permissions")
        private val neededPermissions: List<SuperAppUniversalWidgetPermissionsDto>,
        /**
         * This item contains accessibility label for action
         */
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("grant_access")
            GRANT_ACCESS("grant_access"),
        }
    }

    /**
     * Unlike the vk_internal action, this one requires a fallback, so every open_native_app action
     * carries a second action to use in its place.
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionOpenNativeAppDto(
        @SerializedName("type")
        private val type: TypeDto,
        /**
         * Native app package name
         */
        @SerializedName("package_name")
        private val packageName: String,
        /**
         * Native app deep link
         */
        @SerializedName("deep_link")
        private val deepLink: String,
        /**
         * Fallback action
         */
        @SerializedName("fallback_action")
        private val fallbackAction: SuperAppUniversalWidgetActionDto,
        /**
         * This item contains accessibility label for action
         */
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("open_native_app")
            OPEN_NATIVE_APP("open_native_app"),
        }
    }

    /**
     * One class serves both the mini-app and game actions, because the deserializer maps both type
     * strings here. url and item_id are optional extras next to the required launch parameters.
     */
    @Parcelize
    public data class SuperAppUniversalWidgetActionOpenAppDto(
        @SerializedName("type")
        private val type: TypeDto,
        @SerializedName("app_launch_params")
        private val appLaunchParams: SuperAppUniversalWidgetActionOpenAppAppLaunchParamsDto,
        @SerializedName("url")
        private val url: String? = null,
        @SerializedName("item_id")
        private val itemId: Int? = null,
        @SerializedName("accessibility_label")
        private val accessibilityLabel: String?,
    ) : SuperAppUniversalWidgetActionDto() {
        /**
         * This is the only TypeDto with two constants. Gson picks OPEN_MINI_APP or OPEN_GAME from
         * the same "type" string the deserializer switched on, so the two stay consistent.
         */
        @Parcelize
        public enum class TypeDto(
            val `value`: String,
        ) : Parcelable {
            @SerializedName("open_mini_app")
            OPEN_MINI_APP("open_mini_app"),
            @SerializedName("open_game")
            OPEN_GAME("open_game"),
        }
    }
}
