/*
 * Room database for AppDataBase. It builds the open helper that creates, drops, opens and migrates
 * a schema of fourteen tables. It registers those tables with the invalidation tracker so observed
 * queries refresh, and it creates the DataDao once, lazily. Table creation runs for a new
 * database, dropAllTables runs on destructive migration, and onOpen stores the connection and
 * starts change tracking. clearAllTables empties every table in one transaction and then reclaims
 * file space.
 */
package de.obvolor.data.source.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile, so the double-checked locking in dataDao publishes a fully built DAO to other
  // threads.
  private volatile DataDao _dataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares AppDataBase.VERSION with the version stored in the file to choose
    // between creating and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(AppDataBase.VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // With IF NOT EXISTS, running these statements again leaves existing tables untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Backend` (`url` TEXT NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataVersion` (`version` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FullTextVersion` (`version` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SQLite AUTOINCREMENT never reuses ids of deleted rows, so pages inserted after a refresh
        // get new ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Page` (`title` TEXT NOT NULL, `icon` TEXT, `type` TEXT NOT NULL, `pageType` TEXT NOT NULL, `position` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The composite key lets an element appear at most once per page. No foreign keys are
        // declared, so deleting a page does not remove these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PageElementCrossRef` (`elementUid` TEXT NOT NULL, `pageId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`pageId`, `elementUid`))");
        // One wide table holds every element kind. Only uid, type, showHeadline and showIntro are
        // NOT NULL, and booleans are stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Element` (`uid` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `headline` TEXT, `intro` TEXT, `textPlayerhead` TEXT, `textPlayerintro` TEXT, `textCopy` TEXT, `textFooter` TEXT, `imageRectangle` TEXT, `imageSquare` TEXT, `feedUrl` TEXT, `sorting` TEXT, `numberOfEpisodes` INTEGER, `urlStream` TEXT, `duration` INTEGER, `low` TEXT, `medium` TEXT, `high` TEXT, `pubDate` INTEGER, `episodeNumber` INTEGER, `imageFormat` TEXT, `displayCover` INTEGER, `readMetadata` INTEGER, `showHeadline` INTEGER NOT NULL, `showIntro` INTEGER NOT NULL, `articleButtonText` TEXT, `articleButton` TEXT, `colorTint` TEXT, `linkType` TEXT, `url` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Button` (`title` TEXT, `colorTint` TEXT, `actionType` TEXT, `action` TEXT, `elementUid` TEXT, `linkType` TEXT, `position` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`url` TEXT NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsCenterOption` (`topic` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, PRIMARY KEY(`topic`))");
        // An episode can be linked to a given podcast only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PodcastEpisodeCrossRef` (`episodeUid` TEXT NOT NULL, `podcastUid` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`podcastUid`, `episodeUid`))");
        // The key begins with elementUid, and the two indexes speed up lookups by either column
        // alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SliderElementCrossRef` (`elementUid` TEXT NOT NULL, `sliderUId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`elementUid`, `sliderUId`))");
        // The autoincrement id keeps the insertion order of history entries, and mediaId may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`mediaId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`soundQuality` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Player` (`mediaId` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SliderElementCrossRef_elementUid` ON `SliderElementCrossRef` (`elementUid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SliderElementCrossRef_sliderUId` ON `SliderElementCrossRef` (`sliderUId`)");
        // RoomOpenHelper compares the identity hash stored in this table with the expected one to
        // notice a schema that changed without a new version.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this key when the statement runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76add489412490c16dda328cbdc40704')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping the tables discards all of their data; this step is reached only through a
        // destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `Backend`");
        db.execSQL("DROP TABLE IF EXISTS `DataVersion`");
        db.execSQL("DROP TABLE IF EXISTS `FullTextVersion`");
        db.execSQL("DROP TABLE IF EXISTS `Page`");
        db.execSQL("DROP TABLE IF EXISTS `PageElementCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `Element`");
        db.execSQL("DROP TABLE IF EXISTS `Button`");
        db.execSQL("DROP TABLE IF EXISTS `Image`");
        db.execSQL("DROP TABLE IF EXISTS `NewsCenterOption`");
        db.execSQL("DROP TABLE IF EXISTS `PodcastEpisodeCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `SliderElementCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `History`");
        db.execSQL("DROP TABLE IF EXISTS `Settings`");
        db.execSQL("DROP TABLE IF EXISTS `Player`");
        // The callback list is read once into a local, so each loop works on one list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear about the destructive migration only after all tables are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before tracker setup, which works on it.
        mDatabase = db;
        // Starts recording table changes on this connection, so observers of the tables in
        // createInvalidationTracker are notified.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // DBUtil removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as valid without inspecting the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "76add489412490c16dda328cbdc40704", "f6e6945d29b95c3259ca0acd563b22c7");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from the factory in the configuration instead of being built here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only about tables named here, so a table missing from this list would
    // never trigger a refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Backend", "DataVersion", "FullTextVersion", "Page", "PageElementCrossRef", "Element", "Button", "Image", "NewsCenterOption", "PodcastEpisodeCrossRef", "SliderElementCrossRef", "History", "Settings", "Player");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure partway leaves every table as it was.
      super.beginTransaction();
      // DELETE empties the rows but keeps the tables and does not reset the AUTOINCREMENT
      // counters, so new ids continue where they left off.
      _db.execSQL("DELETE FROM `Backend`");
      _db.execSQL("DELETE FROM `DataVersion`");
      _db.execSQL("DELETE FROM `FullTextVersion`");
      _db.execSQL("DELETE FROM `Page`");
      _db.execSQL("DELETE FROM `PageElementCrossRef`");
      _db.execSQL("DELETE FROM `Element`");
      _db.execSQL("DELETE FROM `Button`");
      _db.execSQL("DELETE FROM `Image`");
      _db.execSQL("DELETE FROM `NewsCenterOption`");
      _db.execSQL("DELETE FROM `PodcastEpisodeCrossRef`");
      _db.execSQL("DELETE FROM `SliderElementCrossRef`");
      _db.execSQL("DELETE FROM `History`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `Player`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits on success and rolls back if any delete threw.
      super.endTransaction();
      // Checkpointing copies the write-ahead log into the main file, so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The type converters that DataDao declares must be registered with the database.
    _typeConvertersMap.put(DataDao.class, DataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Returns an empty set, because no automatic migration needs a spec.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Returns an empty list, because the database defines no automatic migrations.
    return _autoMigrations;
  }

  @Override
  public DataDao dataDao() {
    // After the first creation, the DAO is returned without taking the lock.
    if (_dataDao != null) {
      return _dataDao;
    } else {
      synchronized(this) {
        // Checking again inside the lock stops two threads that both saw null from creating two
        // DAOs.
        if(_dataDao == null) {
          _dataDao = new DataDao_Impl(this);
        }
        return _dataDao;
      }
    }
  }
}
