/*
 * Room database base class exposing a cache DAO and a search-history DAO, plus a nullable shared
 * instance field that starts null.
 */
package info.cd120.two.base.database

import androidx.room.RoomDatabase
import dao.CacheDao
import dao.SearchHistoryDao

abstract class AppDatabase : RoomDatabase() {

    companion object {
        @JvmField
        var instance: AppDatabase? = null
    }

    abstract fun cacheDao(): CacheDao

    abstract fun payDao(): SearchHistoryDao
}
