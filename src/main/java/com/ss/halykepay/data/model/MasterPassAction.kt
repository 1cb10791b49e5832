/*
 * Holds three flags: SaveCard and the nullable recurring default to false, and the nullable
 * updateSaveCard defaults to null.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

data class MasterPassAction(
    val SaveCard: Boolean=false,
    val updateSaveCard: Boolean?=null,
    val recurring : Boolean?=false
) : Serializable
