/*
 * Stores and reads practice events in the practice_events table. add inserts one event in its own
 * transaction. getEventsByStartMillis runs a blocking lookup by course and start time.
 * observeExercises returns a course's events, newest start first, as a stream that refreshes when
 * the table changes. Both reads share readAll, so every row is mapped through the same date, time
 * and course converters.
 */
package mksm.youcan.logic.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mksm.youcan.logic.CourseType;
import mksm.youcan.logic.CourseTypeConverter;
import mksm.youcan.logic.interfaces.practice.PracticeEventImpl;
import mksm.youcan.ui.util.DateConverter;
import mksm.youcan.ui.util.TimeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Room-backed implementation of PracticeEventDao over the practice_events table, which keeps the
 * column names of the exercise_events table it was renamed from.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeEventDao_Impl implements PracticeEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PracticeEventImpl> __insertionAdapterOfPracticeEventImpl;

  private final DateConverter __dateConverter = new DateConverter();

  private final TimeConverter __timeConverter = new TimeConverter();

  // Course types are stored by id through this converter, both when binding query parameters and
  // when reading rows back.
  private final CourseTypeConverter __courseTypeConverter = new CourseTypeConverter();

  public PracticeEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the eight columns in the order of the INSERT list. The entity's realDate and realTime
    // fill localDate and localTime, and practiceId and practiceInfoString fill exerciseId and
    // exerciseInfoString.
    this.__insertionAdapterOfPracticeEventImpl = new EntityInsertionAdapter<PracticeEventImpl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `practice_events` (`id`,`localDate`,`localTime`,`eventDate`,`startMillis`,`courseInfo`,`exerciseId`,`exerciseInfoString`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PracticeEventImpl value) {
        // A null id lets SQLite assign the next AUTOINCREMENT value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        _tmp = __dateConverter.fromOffsetDate(value.getRealDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __timeConverter.fromOffsetTime(value.getRealTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateConverter.fromOffsetDate(value.getEventDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // startMillis and practiceId are primitives and are bound as they are. The other columns
        // bind NULL when their converted value is null, and for these NOT NULL columns that aborts
        // the insert with a constraint error.
        stmt.bindLong(5, value.getStartMillis());
        final Long _tmp_3;
        _tmp_3 = __courseTypeConverter.getLong(value.getCourseInfo());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        stmt.bindLong(7, value.getPracticeId());
        if (value.getPracticeInfoString() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPracticeInfoString());
        }
      }
    };
  }

  @Override
  public long add(final PracticeEventImpl databaseLessonEventImpl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPracticeEventImpl.insertAndReturnId(databaseLessonEventImpl);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PracticeEventImpl> getEventsByStartMillis(final CourseType courseType, final long startMillis) {
    // Exact match on both course and start: an event of the same course whose start differs by
    // even one millisecond is not returned.
    final String _sql = "SELECT * FROM practice_events WHERE courseInfo = ? AND startMillis = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __courseTypeConverter.getLong(courseType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startMillis);
    // Runs synchronously on the calling thread, unlike observeExercises.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readAll(_cursor);
    } finally {
      _cursor.close();
      // The statement is released right after this single read, since nothing reuses it.
      _statement.release();
    }
  }

  @Override
  public Observable<List<PracticeEventImpl>> observeExercises(final CourseType courseType) {
    // Newest first by start time. ClassEventsInteractorImpl re-sorts the list once it puts it into
    // a sorted set.
    final String _sql = "SELECT * FROM practice_events WHERE courseInfo = ? ORDER BY startMillis DESC";
    // The course id is bound once here, and the same bound statement serves every rerun of the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __courseTypeConverter.getLong(courseType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The query runs again each time the practice_events table is reported as changed.
    return RxRoom.createObservable(__db, new String[]{"practice_events"}, new Callable<List<PracticeEventImpl>>() {
      @Override
      public List<PracticeEventImpl> call() throws Exception {
        // Each rerun opens a fresh cursor on the shared statement and always closes it, even when
        // readAll throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when the callable is finalized, because
        // every rerun needs it until then.
        _statement.release();
      }
    });
  }

  /**
   * Reads every row of the cursor; columns are looked up by name.
   */
  private List<PracticeEventImpl> readAll(final Cursor _cursor) {
    // Column indexes are looked up once per cursor by name, so the SELECT * column order does not
    // matter; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localDate");
    final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localTime");
    final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
    final int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startMillis");
    final int _cursorIndexOfCourseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "courseInfo");
    // The entity's practice fields are read from the exerciseId and exerciseInfoString columns.
    final int _cursorIndexOfPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
    final int _cursorIndexOfPracticeInfoString = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseInfoString");
    final List<PracticeEventImpl> _result = new ArrayList<PracticeEventImpl>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final PracticeEventImpl _item;
      final Long _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getLong(_cursorIndexOfId);
      }
      final LocalDate _tmpRealDate;
      final String _tmp_1;
      _tmp_1 = _cursor.getString(_cursorIndexOfRealDate);
      _tmpRealDate = __dateConverter.toOffsetDate(_tmp_1);
      final LocalTime _tmpRealTime;
      final String _tmp_2;
      _tmp_2 = _cursor.getString(_cursorIndexOfRealTime);
      _tmpRealTime = __timeConverter.toOffsetTime(_tmp_2);
      final LocalDate _tmpEventDate;
      final String _tmp_3;
      _tmp_3 = _cursor.getString(_cursorIndexOfEventDate);
      _tmpEventDate = __dateConverter.toOffsetDate(_tmp_3);
      final long _tmpStartMillis;
      _tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
      final CourseType _tmpCourseInfo;
      final Long _tmp_4;
      // A NULL course id reaches the converter as null. The column is NOT NULL, so rows written by
      // add never take this branch.
      if (_cursor.isNull(_cursorIndexOfCourseInfo)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getLong(_cursorIndexOfCourseInfo);
      }
      _tmpCourseInfo = __courseTypeConverter.getHasId(_tmp_4);
      final int _tmpPracticeId;
      // getInt narrows the stored INTEGER to the int practiceId.
      _tmpPracticeId = _cursor.getInt(_cursorIndexOfPracticeId);
      final String _tmpPracticeInfoString;
      _tmpPracticeInfoString = _cursor.getString(_cursorIndexOfPracticeInfoString);
      // The arguments must follow the order of PracticeEventImpl's constructor parameters.
      _item = new PracticeEventImpl(_tmpId,_tmpRealDate,_tmpRealTime,_tmpEventDate,_tmpStartMillis,_tmpCourseInfo,_tmpPracticeId,_tmpPracticeInfoString);
      _result.add(_item);
    }
    return _result;
  }
}
