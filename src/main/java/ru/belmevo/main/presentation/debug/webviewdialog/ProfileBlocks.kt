package ru.belmevo.main.presentation.debug.webviewdialog

import android.view.View
import com.google.android.material.snackbar.Snackbar

// The profile blocks the web-view dialogs screen builds and hands to the blocks' click listeners. Written from that
// screen (the only user; no profile screen of the tree has blocks), with only the members it names.

/** The sport menu block's param: the position of the sport to open. */
const val KEY_SPORT_POSITION = "sport_position"

enum class ActionButtonType { SHARE, LINK }

enum class ActionButtonTypeEntity {
    SHARE, LINK;

    companion object {
        fun fromJava(type: ActionButtonType): ActionButtonTypeEntity = valueOf(type.name)
    }
}

enum class ProfileBlockType { COPY_LINK }

data class ActionButtonEntity(
    val actions: List<ActionsEntity>,
    val text: String,
) {
    data class ActionsEntity(val type: ActionButtonTypeEntity)
}

data class ProfileBlockEntity(
    val id: String,
    val title: String,
    val backgroundImage: String?,
    val link: String?,
    val action: ActionButtonEntity?,
    val mobileVisibility: MobileVisibilityEntity,
    val type: ProfileBlockTypeEntity,
    val trackEvent: String?,
    val params: Map<String, String>,
    val isEnabled: Boolean,
    val disabledMessage: String? = null,
) {
    enum class MobileVisibilityEntity { GONE }

    enum class ProfileBlockTypeEntity {
        COPY_LINK;

        companion object {
            fun fromJava(type: ProfileBlockType): ProfileBlockTypeEntity = valueOf(type.name)
        }
    }
}

/** Gets a block's widget (its action, or the reason it is disabled) and the action's value. */
interface ItemActionCallback {
    fun invoke(widget: String, value: String?)
}

/**
 * A block's click: a disabled block hands its disabled message, an enabled one its first action (lower case, e.g.
 * "share") with the block's value.
 */
open class BlockClickListener(
    val block: ProfileBlockEntity,
    val itemActionCallback: ItemActionCallback,
) : View.OnClickListener {

    protected open val value: String? get() = block.link

    override fun onClick(view: View) {
        if (!block.isEnabled) {
            itemActionCallback.invoke(block.disabledMessage.orEmpty(), null)
            return
        }
        val action = block.action?.actions?.firstOrNull()?.type ?: return
        itemActionCallback.invoke(action.name.lowercase(), value)
    }
}

/** The promo rules button of a block. */
class PromoRulesButtonClickListener(block: ProfileBlockEntity, itemActionCallback: ItemActionCallback) :
    BlockClickListener(block, itemActionCallback)

/** The sport menu block: its value is the sport's position from the block's params. */
class SportMenuBlockClickListener(block: ProfileBlockEntity, itemActionCallback: ItemActionCallback) :
    BlockClickListener(block, itemActionCallback) {
    override val value: String? get() = block.params[KEY_SPORT_POSITION]
}

/** The installment plan block. */
class InstallmentPlanBlockClickListener(block: ProfileBlockEntity, itemActionCallback: ItemActionCallback) :
    BlockClickListener(block, itemActionCallback)

/** The credit block. */
class CreditBlockClickListener(block: ProfileBlockEntity, itemActionCallback: ItemActionCallback) :
    BlockClickListener(block, itemActionCallback)

/** Shows [text] in a short snackbar over this view. */
fun View.showSnackbar(text: String) = Snackbar.make(this, text, Snackbar.LENGTH_SHORT).show()
