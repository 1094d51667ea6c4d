/*
 * Opens the Room database file app.db and exposes only its DataDao to the graph. Three migrations
 * carry older files step by step to version 4, and a creation callback seeds default rows in new
 * files. Room runs onCreate only for a freshly created file and runs migrations only for existing
 * ones, so the news center topics are inserted on both paths.
 */
package de.obvolor.radioapplication.di.modules

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import dagger.Module
import dagger.Provides

import de.obvolor.data.source.db.AppDataBase
import de.obvolor.data.source.db.DataDao
import de.obvolor.domain.BuildConfig
import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.utils.Extensions
import de.obvolor.radioapplication.di.scopes.AppScope

@Module
class DataBaseModule {

    /**
     * Scoped, so the database is built once and all repositories share this DAO; the RoomDatabase
     * itself is reached only through it. A file at version 1 runs all three migrations in order.
     */
    @Provides
    @AppScope
    internal fun providesDao(application: Context): DataDao {
        return Room.databaseBuilder(
            application,
            AppDataBase::class.java, "app.db"
        ).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
            .addCallback(
                onDatabaseCreated()
            )
            .build().dataDao()
    }

    private fun onDatabaseCreated(): RoomDatabase.Callback {
        return object : RoomDatabase.Callback() {
            override fun onCreate(database: SupportSQLiteDatabase) {
                super.onCreate(database)
                // Seeds the single Settings row with id 0 and MEDIUM sound quality, stored by enum
                // name. Each topic below is camel-cased through Extensions, which with brings into
                // scope, and starts at 0.
                database.execSQL("INSERT INTO Settings(id, soundQuality) VALUES (0,'" + SoundQuality.MEDIUM.name + "')")
                for (topic in BuildConfig.NEWSCENTER_TOPICS) {
                    database.execSQL(
                        "INSERT INTO NewsCenterOption(topic, isSubscribed) VALUES ('" + with(Extensions) { topic.toCamelCase() } + "',0)"
                    )
                }
            }
        }
    }

    companion object {
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE PageElementCrossRef")
                // Room checks the migrated schema against its entities, so this statement must
                // match the generated table: composite key (pageId, elementUid) and cascading
                // deletes from Page and Element. Dropping first discards all existing
                // cross-reference rows.
                database.execSQL("CREATE TABLE `PageElementCrossRef` (`elementUid` TEXT NOT NULL, `pageId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`pageId`, `elementUid`), FOREIGN KEY(`pageId`) REFERENCES `Page`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`elementUid`) REFERENCES `Element`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX `index_PageElementCrossRef_elementUid` ON `PageElementCrossRef` (`elementUid`)")
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The added columns have neither NOT NULL nor a default, so existing Element rows
                // get NULL in all four.
                database.execSQL("ALTER TABLE Element ADD COLUMN `sorting` TEXT")
                database.execSQL("ALTER TABLE Element ADD COLUMN `numberOfEpisodes` INTEGER")
                database.execSQL("ALTER TABLE Element ADD COLUMN `pubDate` INTEGER")
                database.execSQL("ALTER TABLE Element ADD COLUMN `episodeNumber` INTEGER")
            }
        }

        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Recreates NewsCenterOption with topic as its primary key and reseeds it the way
                // onCreate does. Two topics with the same camel-cased form would collide on that
                // key and make execSQL throw.
                database.execSQL("DROP TABLE NewsCenterOption")
                database.execSQL("DROP TABLE NewsCenter")
                database.execSQL("DROP TABLE NewsCenterNotification")
                database.execSQL("CREATE TABLE `NewsCenterOption` (`topic` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, PRIMARY KEY(`topic`)  )")
                for (topic in BuildConfig.NEWSCENTER_TOPICS) {
                    database.execSQL(
                        "INSERT INTO NewsCenterOption(topic, isSubscribed) VALUES ('" + with(Extensions) { topic.toCamelCase() } + "',0)"
                    )
                }
            }
        }
    }
}
