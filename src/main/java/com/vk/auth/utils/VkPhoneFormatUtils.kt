/*
 * Formats and splits phone numbers with libphonenumber, loading its metadata from app assets.
 * ensurePhoneNumberUtil creates the shared PhoneNumberUtil once, and formatPhone relies on it only
 * when no formatter is passed. formatPhone optionally rewrites a leading national prefix according
 * to the mode, then feeds each digit or plus to an as-you-type formatter. splitCountryCode matches
 * the longest country code at the start of the digits.
 */
package com.vk.auth.utils

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.MetadataLoader
import com.vk.auth.enterphone.choosecountry.Country
import java.io.InputStream

object VkPhoneFormatUtils {
    class AssetMetadataSource(context: Context) : MetadataLoader {
        @JvmField
        val appContext: Context = context.applicationContext

        /**
         * Only the last path segment is used, looked up under phone-metadata in assets; if opening
         * fails, the full name is tried as a classpath resource.
         */
        override fun loadMetadata(metadataFileName: String): InputStream? {
            return try {
                val name = metadataFileName.split('/').last()
                appContext.assets.open("phone-metadata/$name")
            } catch (e: Exception) {
                AssetMetadataSource::class.java.getResourceAsStream(metadataFileName)
            }
        }
    }

    @JvmField
    @Volatile
    var phoneNumberUtil: PhoneNumberUtil? = null

    /**
     * Double-checked locking on the volatile field means concurrent first callers create only one
     * instance.
     */
    fun ensurePhoneNumberUtil(context: Context) {
        if (phoneNumberUtil == null) {
            synchronized(this) {
                if (phoneNumberUtil == null) {
                    val source = AssetMetadataSource(context)
                    val util = PhoneNumberUtil.createInstance(source)
                    // libphonenumber keeps PhoneNumberUtil.setInstance package-private: the util lives in this field.
                    phoneNumberUtil = util
                }
            }
        }
    }

    enum class PhoneFormatterMode(val countryCodes: List<String>, val replaceWith: String) {
        DEFAULT(emptyList(), ""),
        RUSSIAN_SPECIFIC(listOf("7", "8"), "+7")
    }

    fun formatPhone(
        context: Context,
        phone: String,
        formatter: AsYouTypeFormatter = run {
            ensurePhoneNumberUtil(context)
            // ZZ is libphonenumber's unknown region, so a country is picked up only from a leading
            // plus.
            phoneNumberUtil!!.getAsYouTypeFormatter("ZZ")
        },
        clearAfter: Boolean = false,
        mode: PhoneFormatterMode = PhoneFormatterMode.DEFAULT
    ): String {
        var substitutedPhone = phone
        for (countryCode in mode.countryCodes) {
            // Only the first matching prefix is replaced, so with RUSSIAN_SPECIFIC, 89001234567
            // becomes +79001234567.
            if (substitutedPhone.startsWith(countryCode)) {
                substitutedPhone = substitutedPhone.replaceFirst(countryCode, mode.replaceWith)
                break
            }
        }
        return try {
            // Other characters are dropped. Each accepted character replaces acc with the
            // formatter's output, and if inputDigit throws, the function returns the substituted
            // phone unformatted. The finally block still runs for that early return.
            substitutedPhone.fold("") { acc, c ->
                if (c.isDigit() || c == '+') {
                    // The formatter returns the whole number typed so far.
                    val digit = runCatching {
                        formatter.inputDigit(c)
                    }.getOrNull() ?: return substitutedPhone
                    digit
                } else {
                    acc
                }
            }
        } finally {
            if (clearAfter) {
                runCatching { formatter.clear() }
            }
        }

    }

    fun splitCountryCode(phone: String, countries: Collection<Country>): Pair<Country?, String> {
        // normalizeDigitsOnly drops everything but digits, including the plus.
        val normalizedPhone = PhoneNumberUtil.normalizeDigitsOnly(phone)

        // Подходящие по коду страны
        val matchedCountries = countries.filter { normalizedPhone.startsWith(it.countryCode, false) }

        // The longest matching code wins, and ties keep the earlier one: codes 7 and 77 checked
        // against 77011234567 pick 77.
        val country = matchedCountries.reduceOrNull { acc, country ->
            if (acc.countryCode.length < country.countryCode.length) {
                country
            } else {
                acc
            }
        }

        val parsedPhone = country?.let {
            normalizedPhone.substring(country.countryCode.length)
        } ?: normalizedPhone

        return country to parsedPhone
    }
}
