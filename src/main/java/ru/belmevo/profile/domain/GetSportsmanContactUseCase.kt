/*
 * Builds the contact list for picking sportsmen. Device contacts are loaded first, with phones
 * normalised by toRuPhone. Each entry from the sportsman list then either flags the contact with
 * the same phone or is appended as a new item. The merged list is sorted by name, ignoring case
 * under the current locale, and returned together with sportsmanMaxAmount.
 */
package ru.belmevo.profile.domain

import contacts.ContactItem
import contacts.ContactsData
import app.locale.LocaleInitializer as LocaleManager
import app.media.metadata.InstanceHolder
import app.util2.toRuPhone
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.sportsman.displayName
import profile.signup.CardProUseCase as GetSportsmanListUseCase

class GetSportsmanContactUseCase(
    private val getMySportsmanUseCase: GetSportsmanListUseCase,
    private val getUserContactsUseCase: GetUserContactsUseCase,
    private val localeManager: LocaleManager
) : UseCaseUnary<InstanceHolder, ContactsData>() {

    private suspend fun addPhonesFromDevice(contactItems: ArrayList<ContactItem>) {
        val userContacts = getUserContactsUseCase.execute(InstanceHolder)
        userContacts.forEach { item ->
            val contactItem = ContactItem(item.phone.toRuPhone(), item.name)
            // A device contact is skipped only when both its normalised phone and its name match
            // an existing item, so the same phone under two names appears twice.
            if (contactItems.none { it.phone == contactItem.phone && it.name == contactItem.name }) {
                contactItems.add(contactItem)
            }
        }
    }

    override suspend fun execute(params: InstanceHolder): ContactsData {
        val sportsmanList = getMySportsmanUseCase.execute(InstanceHolder)
        val contactItems = arrayListOf<ContactItem>()
        addPhonesFromDevice(contactItems)
        sportsmanList.sportsmanList.forEach { sportsman ->
            val contactItem = contactItems.find { it.phone == sportsman.phone }
            if (contactItem != null) {
                contactItem.isMySportsman = sportsman.isAccepted
            } else {
                contactItems.add(
                    ContactItem(
                        phone = sportsman.phone,
                        name = sportsman.displayName(),
                        isMySportsman = sportsman.isAccepted
                    )
                )
            }
        }
        return ContactsData(sportsmanList.sportsmanMaxAmount, contactItems.sortedWith(SportsmanContactComparator()))
    }

    /**
     * This is an inner class so it can read localeManager.currentLocale on each compare.
     * Lowercasing makes "anna" sort before "Boris", which plain comparison would reverse.
     */
    inner class SportsmanContactComparator : Comparator<ContactItem> {
        override fun compare(o1: ContactItem, o2: ContactItem): Int {
            val name1 = o1.name.lowercase(localeManager.currentLocale)
            val name2 = o2.name.lowercase(localeManager.currentLocale)
            return compareValues(name1, name2)
        }
    }
}
