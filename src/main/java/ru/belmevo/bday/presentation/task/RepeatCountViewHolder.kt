/*
 * Wraps the view built from the repeat-count item layout for the given parent. The viewBinding
 * delegate binds ImagePairBinding to that item view when it is first read.
 */
package ru.belmevo.bday.presentation.task

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImagePairBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class RepeatCountViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.bday_item_repeat_count)
) {

    val binding: ImagePairBinding by viewBinding(ImagePairBinding::bind)
}
