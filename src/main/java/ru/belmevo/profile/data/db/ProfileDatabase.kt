/*
 * Declares the Room database with its two DAO getters, which ProfileDatabase_Impl implements.
 */
package ru.belmevo.profile.data.db

import androidx.room.RoomDatabase
import profile.data.ProfileDao
import profile.data.ProfileWriter

abstract class ProfileDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileDao

    abstract fun settingsDao(): ProfileWriter
}
