package ui.adapter

import androidx.recyclerview.widget.RecyclerView

/** A [BaseListAdapter] whose rows are all one kind of view holder. */
abstract class BaseSingleTypeListAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>()
