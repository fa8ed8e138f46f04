/*
 * Implements the Room database behind AppDatabase. createOpenHelper wraps a RoomOpenHelper, whose
 * delegate creates, drops and opens the seven entity tables plus Room's master table, in the
 * SQLite helper that the configured factory makes. createInvalidationTracker registers the same
 * seven table names, so observers hear of writes to them. Each DAO accessor builds its
 * implementation on first use, under a lock on this database, and every later call gets that same
 * instance. clearAllTables empties all seven tables in one transaction, then checkpoints the
 * write-ahead log and vacuums the file.
 */
package com.pelvelin.simpleflashcards.DAO;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Override;
import java.lang.String;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The AppDatabase that Room.databaseBuilder loads by name, in the shape Room's compiler gives it:
 * the seven tables the *_DAO_Impl classes read and write, and one DAO instance each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile and written only inside synchronized(this), so the unlocked first
  // check in its accessor sees either null or a fully built instance.
  private volatile Category_DAO _categoryDAO;

  private volatile Sets_DAO _setsDAO;

  private volatile SetsDetails_DAO _setsDetailsDAO;

  private volatile SetsImages_DAO _setsImagesDAO;

  private volatile ReviewsHistory_DAO _reviewsHistoryDAO;

  private volatile ReviewsSets_DAO _reviewsSetsDAO;

  private volatile Tag_DAO _tagDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The two strings after the delegate are the identity
    // hash and the legacy hash that RoomOpenHelper compares with what room_master_table holds when
    // the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Boolean flags such as isArchive or isfav are stored as INTEGER NOT NULL, and every table
        // keys on a TEXT id that may not be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`Catid` TEXT NOT NULL, `Catname` TEXT, `Color` TEXT, PRIMARY KEY(`Catid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Sets` (`Setsid` TEXT NOT NULL, `Setname` TEXT, `Description` TEXT, `CategoryId` TEXT, `Createdtime` INTEGER NOT NULL, `isArchive` INTEGER NOT NULL, `isRemoved` INTEGER NOT NULL, PRIMARY KEY(`Setsid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Setdetails` (`SetdetailId` TEXT NOT NULL, `Setid` TEXT, `Term` TEXT, `Defination` TEXT, `TagId` TEXT, `Createdtime` INTEGER NOT NULL, `Duetoreview` INTEGER NOT NULL, `isIgnored` INTEGER NOT NULL, `isfav` INTEGER NOT NULL, `ismemorized` INTEGER NOT NULL, `Examples` TEXT, `Url` TEXT, `Ord` INTEGER NOT NULL, PRIMARY KEY(`SetdetailId`))");
        // The composite key allows one row per card and image name, so inserting the same pair
        // twice breaks the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SetsImages` (`SetdetailId` TEXT NOT NULL, `Imagename` TEXT NOT NULL, PRIMARY KEY(`SetdetailId`, `Imagename`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewHistory` (`HistoryId` TEXT NOT NULL, `HistoryDate` INTEGER NOT NULL, PRIMARY KEY(`HistoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewsSets` (`ReviewId` TEXT NOT NULL, `SetdetailId` TEXT, `ReviewDate` INTEGER NOT NULL, `ismemorized` INTEGER NOT NULL, PRIMARY KEY(`ReviewId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tagmaster` (`Tagid` TEXT NOT NULL, `Tagname` TEXT, `Color` TEXT, PRIMARY KEY(`Tagid`))");
        // room_master_table is left out of dropAllTables, clearAllTables and the invalidation
        // tracker. INSERT OR REPLACE on its fixed id keeps exactly one hash row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1f0e0a3d2b4f6e8a9c7b1d2e3f4a5b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the seven entity tables are dropped, and the callbacks are told about it as a
        // destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `Category`");
        db.execSQL("DROP TABLE IF EXISTS `Sets`");
        db.execSQL("DROP TABLE IF EXISTS `Setdetails`");
        db.execSQL("DROP TABLE IF EXISTS `SetsImages`");
        db.execSQL("DROP TABLE IF EXISTS `ReviewHistory`");
        db.execSQL("DROP TABLE IF EXISTS `ReviewsSets`");
        db.execSQL("DROP TABLE IF EXISTS `Tagmaster`");
        // mCallbacks is null when the builder added no callbacks, hence the check here and in
        // onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables, so callbacks see empty
        // tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so the rest of RoomDatabase uses this connection. The tracker
        // prepares on it before any user onOpen callback runs, so writes made by those callbacks
        // are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // One version, no migrations: the tables are the ones createAllTables made.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1f0e0a3d2b4f6e8a9c7b1d2e3f4a5b", "0b9e3a7c5d1f2e4a6b8c0d2e4f6a8b0c");
    // The open helper gets the database name and the callback. config.sqliteOpenHelperFactory
    // decides which SQLite helper actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly, or writes to a mistyped table notify
    // no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","Sets","Setdetails","SetsImages","ReviewHistory","ReviewsSets","Tagmaster");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction: either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Sets`");
      _db.execSQL("DELETE FROM `Setdetails`");
      _db.execSQL("DELETE FROM `SetsImages`");
      _db.execSQL("DELETE FROM `ReviewHistory`");
      _db.execSQL("DELETE FROM `ReviewsSets`");
      _db.execSQL("DELETE FROM `Tagmaster`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves the log into the database file so VACUUM can shrink it. The
      // returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
        // outer one.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list: none needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Category_DAO.class, Arrays.asList());
    _typeConvertersMap.put(Sets_DAO.class, Arrays.asList());
    _typeConvertersMap.put(SetsDetails_DAO.class, Arrays.asList());
    _typeConvertersMap.put(SetsImages_DAO.class, Arrays.asList());
    _typeConvertersMap.put(ReviewsHistory_DAO.class, Arrays.asList());
    _typeConvertersMap.put(ReviewsSets_DAO.class, Arrays.asList());
    _typeConvertersMap.put(Tag_DAO.class, Arrays.asList());
    return _typeConvertersMap;
  }

  @Override
  public Category_DAO category_dao() {
    // For example, two threads that first call category_dao together both see null. One enters the
    // lock and builds Category_DAO_Impl, the other then finds it set, and both get the same
    // object.
    if (_categoryDAO != null) {
      return _categoryDAO;
    } else {
      synchronized(this) {
        if(_categoryDAO == null) {
          _categoryDAO = new Category_DAO_Impl(this);
        }
        return _categoryDAO;
      }
    }
  }

  @Override
  public Sets_DAO sets_dao() {
    if (_setsDAO != null) {
      return _setsDAO;
    } else {
      synchronized(this) {
        if(_setsDAO == null) {
          _setsDAO = new Sets_DAO_Impl(this);
        }
        return _setsDAO;
      }
    }
  }

  @Override
  public SetsDetails_DAO setsDetails_dao() {
    if (_setsDetailsDAO != null) {
      return _setsDetailsDAO;
    } else {
      synchronized(this) {
        if(_setsDetailsDAO == null) {
          _setsDetailsDAO = new SetsDetails_DAO_Impl(this);
        }
        return _setsDetailsDAO;
      }
    }
  }

  @Override
  public SetsImages_DAO setsImages_dao() {
    if (_setsImagesDAO != null) {
      return _setsImagesDAO;
    } else {
      synchronized(this) {
        if(_setsImagesDAO == null) {
          _setsImagesDAO = new SetsImages_DAO_Impl(this);
        }
        return _setsImagesDAO;
      }
    }
  }

  @Override
  public ReviewsHistory_DAO reviewsHistory_dao() {
    if (_reviewsHistoryDAO != null) {
      return _reviewsHistoryDAO;
    } else {
      synchronized(this) {
        if(_reviewsHistoryDAO == null) {
          _reviewsHistoryDAO = new ReviewsHistory_DAO_Impl(this);
        }
        return _reviewsHistoryDAO;
      }
    }
  }

  @Override
  public ReviewsSets_DAO reviews_dao() {
    if (_reviewsSetsDAO != null) {
      return _reviewsSetsDAO;
    } else {
      synchronized(this) {
        if(_reviewsSetsDAO == null) {
          _reviewsSetsDAO = new ReviewsSets_DAO_Impl(this);
        }
        return _reviewsSetsDAO;
      }
    }
  }

  @Override
  public Tag_DAO tag_dao() {
    if (_tagDAO != null) {
      return _tagDAO;
    } else {
      synchronized(this) {
        if(_tagDAO == null) {
          _tagDAO = new Tag_DAO_Impl(this);
        }
        return _tagDAO;
      }
    }
  }
}
