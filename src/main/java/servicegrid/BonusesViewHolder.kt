/*
 * Grid holder for the bonuses tile. ServicesAdapter replaces its image depending on sign-in state.
 */
package servicegrid

import android.view.ViewGroup
import remoteconfig.model.ServiceItem
import ru.belmevo.main.presentation.services.header.BaseServiceGridViewHolder

class BonusesViewHolder(parent: ViewGroup, onServiceClick: (ServiceItem) -> Unit) :
    BaseServiceGridViewHolder(parent, onServiceClick)
