/*
 * Holds one subject row, with its lazily bound views and the click callback that was passed in
 * when the adapter created it.
 */
package ru.belmevo.profile.presentation.createappeal.selectsubject

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.AppealSubject
import ru.belmevo.profile.databinding.ItemAppealSubjectBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class SubjectViewHolder(
    parent: ViewGroup,
    val onSubjectClickListener: (AppealSubject) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_appeal_subject)) {

    val binding by viewBinding(ItemAppealSubjectBinding::bind)
}
