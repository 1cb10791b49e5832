/*
 * Rebuilds a VkcMigrationPasswordForLoginData from a Serializer for that class's CREATOR field,
 * and sizes arrays of it filled with nulls.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer

class MigrationPasswordForLoginDataCreator : Serializer.c_2<VkcMigrationPasswordForLoginData>() {
    override fun newArray(size: Int): Array<VkcMigrationPasswordForLoginData?> = arrayOfNulls(size)

    override fun a(s: Serializer): VkcMigrationPasswordForLoginData {
        // Named arguments evaluate in written order, so sid comes first; its !! throws if that
        // read returns null, while user may stay null.
        return VkcMigrationPasswordForLoginData(
            sid = s.p()!!,
            user = s.j(VkAskPasswordData.User::class.java.classLoader)
        )
    }
}
