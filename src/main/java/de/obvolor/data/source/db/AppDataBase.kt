/*
 * Declares the Room database with fourteen entity tables, whose Date columns are stored through
 * Converters and all of which are reached through a single DAO. Room generates the concrete
 * subclass at build time. The companion holds the schema version and the database file name.
 */
package de.obvolor.data.source.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.obvolor.data.source.db.dto.Backend
import de.obvolor.data.source.db.dto.Button
import de.obvolor.data.source.db.dto.DataVersion
import de.obvolor.data.source.db.dto.Element
import de.obvolor.data.source.db.dto.FullTextVersion
import de.obvolor.data.source.db.dto.History
import de.obvolor.data.source.db.dto.Image
import de.obvolor.data.source.db.dto.NewsCenterOption
import de.obvolor.data.source.db.dto.Page
import de.obvolor.data.source.db.dto.PageElementCrossRef
import de.obvolor.data.source.db.dto.Player
import de.obvolor.data.source.db.dto.PodcastEpisodeCrossRef
import de.obvolor.data.source.db.dto.Settings
import de.obvolor.data.source.db.dto.SliderElementCrossRef

@Database(entities = [Backend::class, DataVersion::class, FullTextVersion::class, Page::class, PageElementCrossRef::class, Element::class, Button::class, Image::class, NewsCenterOption::class, PodcastEpisodeCrossRef::class, SliderElementCrossRef::class, History::class, Settings::class, Player::class], version = AppDataBase.VERSION)
@TypeConverters(Converters::class)
abstract class AppDataBase: RoomDatabase() {

    /**
     * Single access point for every query on these tables; Room generates its implementation.
     */
    abstract fun dataDao(): DataDao

    companion object{
        /**
         * Room compares this with the version stored in the file, so any change to the entity list
         * or to an entity's columns needs this raised, plus a migration or a destructive fallback,
         * or opening the database fails.
         */
        const val VERSION: Int = 4
        /**
         * Name of the SQLite file the database is kept in.
         */
        const val DB_NAME: String = "app.db"
    }
}
