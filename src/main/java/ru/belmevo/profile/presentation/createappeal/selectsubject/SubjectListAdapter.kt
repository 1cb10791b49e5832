/*
 * Binds appeal subjects to rows, marking the one whose id equals selectedSubjectId with a medium
 * font and a check icon. Each row gets its click listener from the holder, and the holder receives
 * it from the adapter when the holder is created.
 */
package ru.belmevo.profile.presentation.createappeal.selectsubject

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseSingleTypeListAdapter as BaseListAdapter
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.AppealSubject
import app.theme.setTextAppearanceAttr as updateTextAppearance

internal class SubjectListAdapter @Inject constructor() : BaseListAdapter<AppealSubject>() {

    var selectedSubjectId: String? = null
    var onSubjectClickListener: (AppealSubject) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubjectViewHolder(parent, onSubjectClickListener = onSubjectClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The selection is checked during binding, so changing selectedSubjectId affects only rows
        // that are bound afterwards.
        val isSelected = item.id == selectedSubjectId
        (holder as SubjectViewHolder).apply {
            binding.apply {
                textViewSubject.updateTextAppearance(
                    if (isSelected) R.attr.smUiFontBody2Medium else R.attr.smUiFontBody2Regular
                )
                textViewSubject.text = item.title
                imageViewSubjectSelected.isVisible = isSelected
                // The holder's copy of the listener is used here, not the adapter's current one.
                root.setOnClickListener { onSubjectClickListener(item) }
            }
        }
    }
}
