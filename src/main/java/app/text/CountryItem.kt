/*
 * List row that wraps one Country; CountryGrouper keeps only these rows.
 */
package app.text

import com.vk.auth.enterphone.choosecountry.Country

class CountryItem(val country: Country) : ListItem()
