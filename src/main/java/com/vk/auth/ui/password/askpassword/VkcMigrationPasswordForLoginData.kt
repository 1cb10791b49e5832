/*
 * Ask-password data carrying an sid and an optional user. K passes them to the Serializer in that
 * order, which MigrationPasswordForLoginDataCreator mirrors when rebuilding the object.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer
import java.io.IOException

public class VkcMigrationPasswordForLoginData(
    @JvmField public val sid: String,
    @JvmField public val user: VkAskPasswordData.User?
) : VkAskPasswordData() {

    @Throws(IOException::class)
    override fun K(s: Serializer) {
        s.D(sid)
        // user may be null here, matching the nullable user the creator rebuilds.
        s.y(user)
    }

    public companion object {
        @JvmField
        public val CREATOR: Serializer.c_2<VkcMigrationPasswordForLoginData> =
            MigrationPasswordForLoginDataCreator()
    }
}
