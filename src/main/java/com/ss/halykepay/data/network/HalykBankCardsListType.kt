/*
 * Carries the full generic list type so Gson builds typed card objects.
 */
package com.ss.halykepay.data.network

import com.google.gson.reflect.TypeToken
import com.ss.halykepay.data.model.HalykBankCardsResponse

internal class HalykBankCardsListType : TypeToken<List<HalykBankCardsResponse>>()
