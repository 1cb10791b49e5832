/*
 * Gives Gson the full generic type for parsing a JSON array of credit-condition records.
 */
package com.ss.halykepay.data.network

import com.google.gson.reflect.TypeToken
import com.ss.halykepay.data.model.CreditConditionsResponseBody

internal class CreditConditionsListType : TypeToken<List<CreditConditionsResponseBody?>?>()
