/*
 * Builds a list of phone contacts from the device contacts provider. Each row's name, number and
 * type are read, and the number is stripped of formatting. Rows that repeat an earlier name and
 * number are dropped, and only named Russian numbers are kept. Names shared by several kept
 * contacts then get a short type suffix.
 */
package ru.belmevo.profile.domain

import android.provider.ContactsContract.CommonDataKinds
import logging.Logger as Logger2
import app.profile.model.UserContact

class GetUserContactsUseCaseExecute2(private val source: GetUserContactsUseCase) {
    fun invokeSuspend(): List<UserContact> {
        // A null cursor from the query yields an empty list.
        val cursor = source.context.contentResolver.query(CommonDataKinds.Phone.CONTENT_URI, null, null, null, null) ?: return emptyList()

        val contacts = mutableListOf<UserContact>()

        while (cursor.moveToNext()) {
            // A failed column read is logged and falls back to an empty string, so the contact is
            // rejected by the validity check below.
            var name: String = try {
                cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Phone.DISPLAY_NAME))
            } catch (e: Exception) {
                Logger2.logger.error(e)
                ""
            }

            val phone: String = try {
                cursor.getString(cursor.getColumnIndexOrThrow(CommonDataKinds.Phone.NUMBER))
            } catch (e: Exception) {
                Logger2.logger.error(e)
                ""
            }

            val type = try {
                cursor.getInt(cursor.getColumnIndexOrThrow(CommonDataKinds.Phone.TYPE))
            } catch (e: Exception) {
                Logger2.logger.error(e)
                // Type 0 is the fallback when the type column cannot be read.
                0
            }

            // Removes parentheses, whitespace and hyphens, for example "+7 (912) 345-67-89"
            // becomes "+79123456789".
            val clearedPhone = phone.replace("[()\\s-]+".toRegex(), "")
            // A contact saved with its number as its name gets an empty name and is then rejected.
            if (name == phone) {
                name = ""
            }
            // Only contacts already accepted are compared, so a rejected row never blocks a later
            // one.
            if (contacts.any { it.name == name && it.phone == clearedPhone }) continue
            val contact = UserContact(
                name = name,
                phone = clearedPhone,
                type = CommonDataKinds.Phone.getTypeLabel(
                    source.phoneHelper.context.resources,
                    type,
                    ""
                ).toString()
            )

            // Only named contacts with a Russian number: "+7" and 12 characters, or "7"/"8" and 11 characters
            val contactPhone = contact.phone
            val isValid = contact.name.isNotEmpty() &&
                contactPhone.isNotEmpty() &&
                contactPhone.all { it.isDigit() || it == '+' } &&
                if (contactPhone.contains("+")) {
                    contactPhone.length == 12 && contactPhone.startsWith("+7")
                } else {
                    contactPhone.length == 11 && (contactPhone.startsWith("7") || contactPhone.startsWith("8"))
                }
            if (isValid) {
                contacts.add(contact)
            }
        }

        cursor.close()
        // Collects the names that occur more than once among the accepted contacts.
        val sharedNames = contacts.groupingBy { it.name }.eachCount().filterValues { it > 1 }.keys
        return contacts.map { userContact ->
            if (userContact.name in sharedNames) {
                // Mutates the name in place, for example two "Anna" entries labelled "Mobile" and
                // "Work" become "Anna Mob." and "Anna Wor.".
                userContact.name = "${userContact.name} ${userContact.type.take(3)}."
            }
            userContact
        }
    }
}
