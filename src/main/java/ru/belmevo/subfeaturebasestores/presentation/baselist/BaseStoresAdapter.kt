/*
 * Base adapter for store lists that diffs Store items with a callback from the injected factory.
 * It keeps toggle states by shop number: onScheduleToggle writes them and isChecked reads them.
 */
package ru.belmevo.subfeaturebasestores.presentation.baselist

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import app.models.ShopBase2 as Store

/**
 * Базовый адаптер для списка магазинов
 */
abstract class BaseStoresAdapter<T : RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<Store, T>(diffUtilItemCallbackFactory.create()) {

    var onItemClick: (store: Store) -> Unit = {}
    val checkedStates = mutableMapOf<String, Boolean>()
    val onScheduleToggle = { shopNumber: String, isChecked: Boolean ->
        checkedStates[shopNumber] = isChecked
    }

    /**
     * A shop number that was never toggled counts as unchecked.
     */
    fun isChecked(shopNumber: String): Boolean = checkedStates[shopNumber] == true
}
