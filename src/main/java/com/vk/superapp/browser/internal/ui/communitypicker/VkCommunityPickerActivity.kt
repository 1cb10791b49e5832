/*
 * Shows the communities passed in the launching intent as a list and returns the one the user
 * confirms. Taps on rows go through the adapter to CommunityPickerPresenter, which opens the
 * confirmation UI. returnPickedGroup then sets an OK result with the group id and the push flag
 * and closes the screen. The theme comes from the superapp design bridge and is applied before the
 * layout is inflated.
 */
package com.vk.superapp.browser.internal.ui.communitypicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps2.CommunityPickerView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar as VkAuthToolbar
import com.vk.core.extensions.f
import com.vk.core.extensions.tint
import com.vk.core.ui.image.VKImageController
import com.vk.core.util.Screen
import com.vk.superapp.api.dto.app.AppsGroupsContainer
import com.vk.superapp.api.dto.group.WebGroup
import superapp.design.UiDesignBridgeReader
import image.glide.GlideImageController
import kz.belmevo.android.app.R
import app.navigation8.SuperappBridges

internal class VkCommunityPickerActivity : AppCompatActivity(), CommunityPickerView {

    /**
     * Built during construction with this activity as its view; the presenter casts that view back
     * to this class when showing dialogs.
     */
    private val presenter = CommunityPickerPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(
            (SuperappBridges.superappInternalUi as UiDesignBridgeReader).readDesignFlag(
                SuperappBridges.superappUi
            )
        )
        // setTheme runs before super.onCreate and setContentView so the inflated layout uses the
        // chosen theme.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vk_community_picker)

        val toolbar = findViewById<VkAuthToolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(
            AppCompatResources.getDrawable(toolbar.context, R.drawable.vk_icon_cancel_24)?.mutate()
                ?.tint(f(R.attr.vk_accent, toolbar.context))
        )
        toolbar.setNavigationContentDescription(getString(R.string.vk_accessibility_close))
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // A missing extras bundle or groups key gives an empty list, which shows an empty recycler
        // rather than failing.
        val groups = intent.extras?.getParcelableArrayList<AppsGroupsContainer>("groups")
            ?: emptyList<AppsGroupsContainer>()

        with(findViewById<RecyclerView>(R.id.recycler)) {
            layoutManager = LinearLayoutManager(this@VkCommunityPickerActivity)
            adapter = GroupsAdapter(
                items = groups,
                onGroupContainerClickListener = presenter::pickGroup
            )
        }
    }

    fun returnPickedGroup(
        group: WebGroup,
        shouldSendPush: Boolean
    ) {
        // Callers read picked_group_id and should_send_push from the result; the activity finishes
        // right after setting it.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("picked_group_id", group.id)
                putExtra("should_send_push", shouldSendPush)
            }
        )
        finish()
    }

    class GroupsAdapter(
        val items: List<AppsGroupsContainer>,
        val onGroupContainerClickListener: (AppsGroupsContainer) -> Unit
    ) : RecyclerView.Adapter<GroupViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GroupViewHolder = GroupViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vk_community_picker_item, parent, false),
            onGroupContainerClickListener
        )

        override fun onBindViewHolder(
            holder: GroupViewHolder,
            position: Int
        ) {
            val item = items[position]
            // Storing the container lets the row click listener, attached once per holder, send
            // the item currently bound to that row.
            holder.container = item
            holder.avatarView.loadUrl(item.group.photo, holder.imageOptions)
            holder.titleView.text = item.group.name
            holder.descriptionView.text = item.description
        }
    }

    class GroupViewHolder(
        itemView: View,
        onGroupContainerClickListener: (AppsGroupsContainer) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val iconContainer = itemView.findViewById<FrameLayout>(R.id.icon_container)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val descriptionView: TextView = itemView.findViewById(R.id.description)

        /**
         * The let block ignores its receiver, so every holder creates its own GlideImageController
         * for its item view's context.
         */
        val avatarView = SuperappBridges.superappImage.let { GlideImageController(itemView.context) }
        val imageOptions = VKImageController.ImageParams(circle = true)

        var container: AppsGroupsContainer? = null

        init {
            // A holder not bound yet ignores the click.
            itemView.setOnClickListener { container?.let(onGroupContainerClickListener) }

            // The controller's view is placed in the icon frame once, when the holder is created,
            // and reused on each bind.
            iconContainer.addView(avatarView.view)
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    companion object {
        /**
         * A width limit of 480 dp passed through Screen.dp; it is computed once, when the
         * companion is first used.
         */
        val MAX_WIDTH = Screen.dp(480f)
    }
}
