/*
 * Builds a SwipeListBinding for one RecyclerView item by looking up each required child view by
 * ID. If a lookup returns null, it throws a NullPointerException naming the missing resource.
 * Lookups are nested: the radio-row views are searched under R.id.content, and the action views
 * under R.id.viewActions. Those two containers are found from the item view. The results become a
 * RadioItemBinding and a FooterBinding, wrapped together with the item view cast to SwipeLayout.
 */
package ru.belmevo.deliveryaddresses.presentation.list

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.FooterBinding
import app.binding6.RadioItemBinding
import app.binding6.SwipeListBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.presentation.views.swipelayout.SwipeLayout
import viewlookup.ViewLookup

/**
 * As a function type, an instance can be passed anywhere a (RecyclerView.ViewHolder) ->
 * SwipeListBinding is expected; each call looks every view up again and caches nothing.
 */
internal class DeliveryAddressViewBinder : (RecyclerView.ViewHolder) -> SwipeListBinding {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): SwipeListBinding {
        val itemView = viewHolder.itemView
        val content = ViewLookup.findChild(R.id.content, itemView)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.content))
        // The icon wrapper must be present even though the binding does not keep it
        (ViewLookup.findChild(R.id.frameLayoutIconWrap, content) as FrameLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(R.id.frameLayoutIconWrap))
        // The cast is applied before the elvis check: a missing view gives the
        // NullPointerException, while a view of the wrong type throws ClassCastException instead.
        val imageViewAction = (ViewLookup.findChild(R.id.imageViewAction, content) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(R.id.imageViewAction))
        val imageViewIcon = (ViewLookup.findChild(R.id.imageViewIcon, content) as ImageView?)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(R.id.imageViewIcon))
        val radioButton = (ViewLookup.findChild(R.id.radioButton, content) as RadioButton?)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(R.id.radioButton))
        val textViewAddress = (ViewLookup.findChild(R.id.textViewAddress, content) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(R.id.textViewAddress))
        val textViewName = (ViewLookup.findChild(R.id.textViewName, content) as TextView?)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(R.id.textViewName))
        // viewClickableArea is kept as a plain View, so any view type with this ID is accepted.
        val viewClickableArea: View = ViewLookup.findChild(R.id.viewClickableArea, content)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(R.id.viewClickableArea))
        // content is found as a plain view and is cast to ConstraintLayout only here; a different
        // layout type fails with ClassCastException.
        val radioItemBinding = RadioItemBinding(
            content as ConstraintLayout,
            imageViewAction,
            imageViewIcon,
            radioButton,
            textViewAddress,
            textViewName,
            viewClickableArea
        )
        // The whole item view must itself be a SwipeLayout; this cast happens after all content
        // lookups have succeeded.
        val root = itemView as SwipeLayout
        // viewActions is searched from the item view rather than from content, so the action
        // buttons sit beside the radio row, not inside it.
        val viewActions = ViewLookup.findChild(R.id.viewActions, itemView)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.viewActions))
        val frameLayoutDelete = (ViewLookup.findChild(R.id.frameLayoutDelete, viewActions) as FrameLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + viewActions.resources.getResourceName(R.id.frameLayoutDelete))
        val frameLayoutEdit = (ViewLookup.findChild(R.id.frameLayoutEdit, viewActions) as FrameLayout?)
            ?: throw NullPointerException("Missing required view with ID: " + viewActions.resources.getResourceName(R.id.frameLayoutEdit))
        val viewDivider: View = ViewLookup.findChild(R.id.viewDivider, viewActions)
            ?: throw NullPointerException("Missing required view with ID: " + viewActions.resources.getResourceName(R.id.viewDivider))
        // The same SwipeLayout is passed as both the first and third arguments; viewActions is
        // cast to LinearLayout here, with the same ClassCastException rule.
        return SwipeListBinding(
            root,
            radioItemBinding,
            root,
            FooterBinding(
                viewActions as LinearLayout,
                frameLayoutDelete,
                frameLayoutEdit,
                viewDivider
            )
        )
    }
}
