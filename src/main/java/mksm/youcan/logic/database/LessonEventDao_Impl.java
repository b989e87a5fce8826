/*
 * Stores and reads lesson events in the LessonEventImpl table through Room. Each entity field is
 * encoded into a column by one of the converter fields on write, and decoded by the same converter
 * on read, so the insert, the two queries and the delete all agree on how course, lesson, event
 * type, dates and time look in the table. Writes run in a transaction on the calling thread.
 * getEventsByStartMillis reads synchronously, while observeLessonEvents returns an RxJava
 * Observable that re-runs its query whenever the table changes. The insertion adapter and the
 * delete statement are built once in the constructor and reused by every call.
 */
package mksm.youcan.logic.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import mksm.youcan.logic.CourseType;
import mksm.youcan.logic.CourseTypeConverter;
import mksm.youcan.logic.implementation.CourseLesson;
import mksm.youcan.logic.implementation.CourseLessonConverter;
import mksm.youcan.logic.implementation.LessonEventImpl;
import mksm.youcan.logic.interfaces.LessonEventType;
import mksm.youcan.logic.interfaces.LessonEventTypeConventer;
import mksm.youcan.ui.util.DateConverter;
import mksm.youcan.ui.util.TimeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

@SuppressWarnings("unchecked")
public final class LessonEventDao_Impl implements LessonEventDao {
  /**
   * Every statement, query and transaction in this class runs through this database.
   */
  private final RoomDatabase db;

  /**
   * Built once and shared by add and addAll, so both write rows with the same column order and
   * encoding.
   */
  private final EntityInsertionAdapter<LessonEventImpl> insertionAdapter;

  /**
   * The converters are instance fields so that the adapter's bind, both row-reading loops and the
   * delete all use the same encoding for each column.
   */
  private final DateConverter dateConverter = new DateConverter();

  private final TimeConverter timeConverter = new TimeConverter();

  private final CourseTypeConverter courseTypeConverter = new CourseTypeConverter();

  private final CourseLessonConverter courseLessonConverter = new CourseLessonConverter();

  private final LessonEventTypeConventer lessonEventTypeConverter = new LessonEventTypeConventer();

  /**
   * Compiled once and reused; removeSkipWithDate acquires it, binds fresh arguments, and releases
   * it after each run.
   */
  private final SharedSQLiteStatement removeSkipWithDateStatement;

  public LessonEventDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<LessonEventImpl>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict the new row replaces the old one instead of failing. The eight
        // placeholders follow the column list, and bind must fill them in the same order.
        return "INSERT OR REPLACE INTO `LessonEventImpl` (`id`,`localDate`,`localTime`,`eventDate`,`courseInfo`,`lessonInfo`,`eventType`,`startMillis`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEventImpl value) {
        // A null id is bound as SQL NULL rather than as zero.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // The localDate column holds getRealDate, and the eventDate column holds getEventDate, so
        // the two dates are kept apart even though both use the same converter.
        _tmp = dateConverter.fromOffsetDate(value.getRealDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = timeConverter.fromOffsetTime(value.getRealTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = dateConverter.fromOffsetDate(value.getEventDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // Course, lesson and event type are each stored as a long from their converter. If the
        // converter returns null, NULL is stored.
        final Long _tmp_3;
        _tmp_3 = courseTypeConverter.getLong(value.getCourseInfo());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = courseLessonConverter.getLong(value.getCourseLesson());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = lessonEventTypeConverter.getLong(value.getEventType());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        // startMillis is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(8, value.getStartMillis());
      }
    };
    this.removeSkipWithDateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when all three match. The placeholder order (course, event type,
        // date) is the order removeSkipWithDate binds in.
        final String _query = "DELETE FROM LessonEventImpl WHERE courseInfo = ? AND eventType = ? AND localDate = ?";
        return _query;
      }
    };
  }

  @Override
  public long add(final LessonEventImpl lessonEvent) {
    // Room's check that this blocking write is not made from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id of the inserted row, or of the row that replaced an existing one.
      long _result = insertionAdapter.insertAndReturnId(lessonEvent);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addAll(final List<LessonEventImpl> lessonEvents) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and none of the rows are kept. An empty list commits
      // nothing.
      insertionAdapter.insert(lessonEvents);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<LessonEventImpl> getEventsByStartMillis(CourseType courseType, long millis) {
    // startMillis must match exactly, so only events starting at that instant for the course are
    // returned.
    final String _sql = "SELECT * FROM LessonEventImpl WHERE courseInfo = ? and startMillis = ?";
    // Takes a statement from Room's pool sized for two arguments. The finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = courseTypeConverter.getLong(courseType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, millis);
    db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of failing on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localDate");
      final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localTime");
      final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
      final int _cursorIndexOfCourseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "courseInfo");
      final int _cursorIndexOfCourseLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonInfo");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startMillis");
      final List<LessonEventImpl> _result = new ArrayList<LessonEventImpl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LessonEventImpl _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final LocalDate _tmpRealDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRealDate);
        // getString yields null for a NULL column, and the converter decides what a null date
        // becomes.
        _tmpRealDate = dateConverter.toOffsetDate(_tmp_1);
        final LocalTime _tmpRealTime;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfRealTime);
        _tmpRealTime = timeConverter.toOffsetTime(_tmp_2);
        final LocalDate _tmpEventDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEventDate);
        _tmpEventDate = dateConverter.toOffsetDate(_tmp_3);
        final CourseType _tmpCourseType;
        final Long _tmp_4;
        // isNull is checked first because getLong returns 0 for NULL, which would turn a missing
        // course into id 0.
        if (_cursor.isNull(_cursorIndexOfCourseInfo)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCourseInfo);
        }
        _tmpCourseType = courseTypeConverter.getHasId(_tmp_4);
        final CourseLesson _tmpCourseLesson;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCourseLesson)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCourseLesson);
        }
        _tmpCourseLesson = courseLessonConverter.getHasId(_tmp_5);
        final LessonEventType _tmpEventType;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEventType);
        }
        _tmpEventType = lessonEventTypeConverter.getHasId(_tmp_6);
        final long _tmpStartMillis;
        _tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
        // Argument order must match the LessonEventImpl constructor, which takes the fields in the
        // same order as the table columns.
        _item = new LessonEventImpl(_tmpId,_tmpRealDate,_tmpRealTime,_tmpEventDate,_tmpCourseType,_tmpCourseLesson,_tmpEventType,_tmpStartMillis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a converter throws, so the cursor is closed and the pooled statement is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<LessonEventImpl>> observeLessonEvents(CourseType course, List<Long> lessonIds) {
    // The SQL is built at run time because the IN list needs one placeholder per lesson id. With
    // three ids it reads "lessonInfo IN (?,?,?)", _argCount is 4, the course goes at index 1 and
    // the ids at 2 to 4. An empty list gives "IN ()", which SQLite treats as matching no row.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM LessonEventImpl WHERE courseInfo = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and lessonInfo IN (");
    final int _inputSize = lessonIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = courseTypeConverter.getLong(course);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    for (Long _item : lessonIds) {
      // A null id is bound as NULL, and NULL never matches inside IN, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // RxRoom runs call once on subscription and again each time the LessonEventImpl table is
    // invalidated. Every run reuses the same bound statement, so call does not release it.
    return RxRoom.createObservable(db, new String[]{"LessonEventImpl"}, new Callable<List<LessonEventImpl>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<LessonEventImpl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Same row decoding as getEventsByStartMillis. A change to the columns or converters
          // must be made in both places.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localDate");
          final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localTime");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfCourseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "courseInfo");
          final int _cursorIndexOfCourseLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonInfo");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startMillis");
          final List<LessonEventImpl> _result = new ArrayList<LessonEventImpl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonEventImpl _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final LocalDate _tmpRealDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRealDate);
            _tmpRealDate = dateConverter.toOffsetDate(_tmp_1);
            final LocalTime _tmpRealTime;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfRealTime);
            _tmpRealTime = timeConverter.toOffsetTime(_tmp_2);
            final LocalDate _tmpEventDate;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEventDate);
            _tmpEventDate = dateConverter.toOffsetDate(_tmp_3);
            final CourseType _tmpCourseType;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCourseInfo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCourseInfo);
            }
            _tmpCourseType = courseTypeConverter.getHasId(_tmp_4);
            final CourseLesson _tmpCourseLesson;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCourseLesson)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCourseLesson);
            }
            _tmpCourseLesson = courseLessonConverter.getHasId(_tmp_5);
            final LessonEventType _tmpEventType;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEventType);
            }
            _tmpEventType = lessonEventTypeConverter.getHasId(_tmp_6);
            final long _tmpStartMillis;
            _tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
            _item_1 = new LessonEventImpl(_tmpId,_tmpRealDate,_tmpRealTime,_tmpEventDate,_tmpCourseType,_tmpCourseLesson,_tmpEventType,_tmpStartMillis);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound for the next re-run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void removeSkipWithDate(LocalDate date, CourseType course, LessonEventType skipEvent) {
    db.assertNotSuspendingTransaction();
    // Acquires the shared delete statement. Arguments are bound before the transaction starts.
    SupportSQLiteStatement _stmt = removeSkipWithDateStatement.acquire();
    int _argIndex = 1;
    final Long _tmp;
    _tmp = courseTypeConverter.getLong(course);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = lessonEventTypeConverter.getLong(skipEvent);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2;
    // The date is encoded with the same converter as the localDate column in bind, so equal dates
    // give equal strings and the comparison matches.
    _tmp_2 = dateConverter.fromOffsetDate(date);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded. Deleting no rows is not treated as an error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The statement is released after the transaction ends, on both success and failure, so the
      // next call can reuse it.
      removeSkipWithDateStatement.release(_stmt);
    }
  }
}
