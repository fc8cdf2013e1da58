/*
 * Room database with the file, sort_order and temp_file tables, opened once per process through
 * getDatabase. Callers get their DAOs from that shared instance. On first creation, a background
 * task seeds the sort row with sortId 1 that the sort-order queries read.
 */
package com.tortavio.pdf_manager.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import java.util.concurrent.Executors

@Database(version = 1, entities = [ FileDO::class, SortOrderDO::class, TempFileDO::class])
abstract class PdfFilesDatabase : RoomDatabase() {

    abstract fun fileDao(): FileDao

    abstract fun sortOrderDao(): SortOrderDao

    companion object {
        @Volatile
        private var INSTANCE: PdfFilesDatabase? = null
        /**
         * Double-checked locking: the volatile read skips the lock once the instance is built, and
         * the recheck inside stops two threads from both building one.
         */
        fun getDatabase(context: Context): PdfFilesDatabase =
            INSTANCE ?: synchronized(PdfFilesDatabase::class.java) {
                if (INSTANCE == null) {
                    INSTANCE =
                        Room.databaseBuilder(
                            context.applicationContext,
                            PdfFilesDatabase::class.java,
                            "pdf_manager_database"
                        )
                            .addCallback(object : RoomDatabase.Callback() {
                                override fun onCreate(db: SupportSQLiteDatabase) {
                                    super.onCreate(db)
                                    // Seed the default sort order once the database is first created
                                    val executor = Executors.newSingleThreadScheduledExecutor()
                                    // The insert runs on another thread, outside onCreate itself.
                                    // INSTANCE?. skips it while the instance is unset, and the
                                    // seed sorts by date descending.
                                    executor.execute {
                                        INSTANCE?.sortOrderDao()?.insert(SortOrderDO(1, "date", "desc"))
                                    }
                                    // Its thread ends once the seed is written.
                                    executor.shutdown()
                                }
                            }).build()
                }
                INSTANCE!!
            }
    }
}
