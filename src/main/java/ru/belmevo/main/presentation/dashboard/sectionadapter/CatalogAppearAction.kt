package ru.belmevo.main.presentation.dashboard.sectionadapter

import asyncdispatch.CommandRunner

internal class CatalogAppearAction(

    private val holder: MainSectionCatalogViewHolder
) : Function0<Unit> {
    override fun invoke() {
        // The pager's handler is null while it is detached, so nothing is posted then.
        holder.binding.pager.let { viewPager ->
            viewPager.handler?.post(
                CommandRunner(
                    8,
                    viewPager,
                    holder
                )
            )
        }
    }
}
