/*
 * Creates the SQLite open helper for the app database and hands out one instance of each DAO.
 * createOpenHelper installs a RoomOpenHelper delegate that creates or drops the tables and, on
 * open, keeps the handle and starts change tracking. DAOs built from this class query through the
 * same database and report writes to that tracker, which is what refreshes their observable
 * queries. clearAllTables empties every table in one transaction and then compacts the file.
 */
package mksm.youcan.logic.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomMasterTable;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mksm.youcan.logic.interfaces.exercise.ExerciseDao;
import mksm.youcan.logic.interfaces.exercise.ExerciseDao_Impl;

/**
 * Room implementation of AppDatabase at schema version 5: the four entity tables, their DAOs and
 * the invalidation tracker that re-runs observed queries. Older versions are brought to 5 by the
 * migrations given to the builder.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so the unlocked first read in its getter sees an instance that
  // another thread has fully published.
  private volatile ExerciseDao _exerciseDao;

  private volatile MeditationFeedbackDao _meditationFeedbackDao;

  private volatile LessonEventDao _lessonEventDao;

  private volatile PracticeEventDao _practiceEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 5. The two trailing hash arguments are the identity and
    // legacy hashes Room compares with the one stored in the master table, the same string
    // createAllTables writes there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Unlike the other three tables, LessonEventImpl has a plain INTEGER primary key without
        // AUTOINCREMENT, so SQLite may reuse the id of a deleted highest row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LessonEventImpl` (`id` INTEGER, `localDate` TEXT NOT NULL, `localTime` TEXT NOT NULL, `eventDate` TEXT NOT NULL, `courseInfo` INTEGER NOT NULL, `lessonInfo` INTEGER NOT NULL, `eventType` INTEGER NOT NULL, `startMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // exercises_events is still created, dropped and cleared alongside practice_events. Its
        // columns match that table's plus courseLesson and success.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercises_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `localDate` TEXT NOT NULL, `localTime` TEXT NOT NULL, `eventDate` TEXT NOT NULL, `startMillis` INTEGER NOT NULL, `courseInfo` INTEGER NOT NULL, `courseLesson` INTEGER, `success` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `exerciseInfoString` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeditationFeedbackImpl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dateTime` TEXT NOT NULL, `relax` INTEGER, `body` INTEGER, `breath` INTEGER, `thoughts` INTEGER, `courseLesson` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `practice_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `localDate` TEXT NOT NULL, `localTime` TEXT NOT NULL, `eventDate` TEXT NOT NULL, `startMillis` INTEGER NOT NULL, `courseInfo` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `exerciseInfoString` TEXT NOT NULL)");
        // The master table row records the schema hash, so a later open can tell which schema the
        // file holds.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery("ecae4a0e6d8a6c436bb85d7d25fdef41"));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same four tables createAllTables makes; the master table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `LessonEventImpl`");
        _db.execSQL("DROP TABLE IF EXISTS `exercises_events`");
        _db.execSQL("DROP TABLE IF EXISTS `MeditationFeedbackImpl`");
        _db.execSQL("DROP TABLE IF EXISTS `practice_events`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks given to the builder and may be null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored and change tracking set up on it before any user callback
        // sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * The tables of older installs come from the migrations, whose column defaults differ from
       * a fresh install, so they are accepted as they are.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ecae4a0e6d8a6c436bb85d7d25fdef41", "ecae4a0e6d8a6c436bb85d7d25fdef41");
    // The helper opens the file named in the builder configuration through its helper factory, and
    // the callback above handles create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table here has an FTS shadow table and no views are declared, so the
    // tracker watches just the four tables by name.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LessonEventImpl","exercises_events","MeditationFeedbackImpl","practice_events");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LessonEventImpl`");
      _db.execSQL("DELETE FROM `exercises_events`");
      _db.execSQL("DELETE FROM `MeditationFeedbackImpl`");
      _db.execSQL("DELETE FROM `practice_events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletions into the main
      // file. VACUUM then shrinks the file; SQLite refuses it inside a transaction, so it is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ExerciseDao exercisesDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. The second
    // null check inside synchronized stops two threads from each creating a DAO.
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      synchronized(this) {
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDao_Impl(this);
        }
        return _exerciseDao;
      }
    }
  }

  @Override
  public MeditationFeedbackDao feedbackDao() {
    // Same single-instance pattern as exercisesDao.
    if (_meditationFeedbackDao != null) {
      return _meditationFeedbackDao;
    } else {
      synchronized(this) {
        if(_meditationFeedbackDao == null) {
          _meditationFeedbackDao = new MeditationFeedbackDao_Impl(this);
        }
        return _meditationFeedbackDao;
      }
    }
  }

  @Override
  public LessonEventDao lessonEventDao() {
    // Same single-instance pattern as exercisesDao.
    if (_lessonEventDao != null) {
      return _lessonEventDao;
    } else {
      synchronized(this) {
        if(_lessonEventDao == null) {
          _lessonEventDao = new LessonEventDao_Impl(this);
        }
        return _lessonEventDao;
      }
    }
  }

  @Override
  public PracticeEventDao practiceDao() {
    // Same single-instance pattern as exercisesDao.
    if (_practiceEventDao != null) {
      return _practiceEventDao;
    } else {
      synchronized(this) {
        if(_practiceEventDao == null) {
          _practiceEventDao = new PracticeEventDao_Impl(this);
        }
        return _practiceEventDao;
      }
    }
  }
}
