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
import com.vk.auth.ui.VkAuthToolbar
import com.vk.core.ui.image.VKImageController
import com.vk.core.util.Screen
import com.vk.superapp.api.dto.app.AppsGroupsContainer
import com.vk.superapp.api.dto.group.WebGroup
import superapp.design.UiDesignBridgeReader
import app.auth.fastlogin.ClickDispatcher
import kz.belmevo.android.app.R
import app.navigation8.SuperappBridges
import app.theme2.ThemeUtils

internal class VkCommunityPickerActivity : AppCompatActivity(), CommunityPickerView {

    private val presenter = CommunityPickerPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(
            (SuperappBridges.superappInternalUi as UiDesignBridgeReader).readDesignFlag(
                SuperappBridges.superappUi
            )
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vk_community_picker)

        val toolbar = findViewById<VkAuthToolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(
            ThemeUtils.createTintedDrawable(
                toolbar.context,
                R.drawable.vk_icon_cancel_24,
                R.attr.vk_accent
            )
        )
        toolbar.setNavigationContentDescription(getString(R.string.vk_accessibility_close))
        toolbar.setNavigationOnClickListener { onBackPressed() }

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

        val avatarView = SuperappBridges.superappImage.provideGlideImageController(itemView.context)
        val imageOptions = VKImageController.ImageOptions(isCircle = true)

        var container: AppsGroupsContainer? = null

        init {
            itemView.setOnClickListener(
                ClickDispatcher(
                    this,
                    onGroupContainerClickListener
                )
            )

            iconContainer.addView(avatarView.view)
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    companion object {
        val MAX_WIDTH = Screen.dp(480f)
    }
}
