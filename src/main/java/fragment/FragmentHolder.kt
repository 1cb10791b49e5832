/*
 * Wraps a BaseFragment so it can be handed over as a FragmentContract.
 */
package fragment

import contract.FragmentContract
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class FragmentHolder(
    val fragment: BaseFragment
) : FragmentContract
