/*
 * Stores exercise events in the exercises_events table and streams them back filtered by course.
 * The constructor builds a single insertion adapter that binds each ExerciseEventImpl field to a
 * ten-column INSERT OR REPLACE statement. Dates, times, course type and lesson are turned into
 * strings or longs through the converter fields along the way. add runs that adapter inside its
 * own transaction. observeExercises binds the course type as a long and gives a query callable to
 * RxRoom, which runs it again each time the table is reported changed and maps every row back
 * through the same converters, so each converter's write and read encodings must stay in step.
 */
package mksm.youcan.logic.interfaces.exercise;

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
import mksm.youcan.logic.implementation.CourseLesson;
import mksm.youcan.logic.implementation.CourseLessonConverter;
import mksm.youcan.ui.util.DateConverter;
import mksm.youcan.ui.util.TimeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDao_Impl implements ExerciseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExerciseEventImpl> __insertionAdapterOfExerciseEventImpl;

  // Each converter is shared by the insert binder and the read callable, so a column is encoded
  // and decoded by the same instance.
  private final DateConverter __dateConverter = new DateConverter();

  private final TimeConverter __timeConverter = new TimeConverter();

  private final CourseTypeConverter __courseTypeConverter = new CourseTypeConverter();

  private final CourseLessonConverter __courseLessonConverter = new CourseLessonConverter();

  public ExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseEventImpl = new EntityInsertionAdapter<ExerciseEventImpl>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing key overwrite it instead of
        // failing; the ten placeholders are filled by bind indices 1 to 10 in exactly this column
        // order.
        return "INSERT OR REPLACE INTO `exercises_events` (`id`,`localDate`,`localTime`,`eventDate`,`startMillis`,`courseInfo`,`courseLesson`,`success`,`exerciseId`,`exerciseInfoString`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseEventImpl value) {
        // A null id is bound as SQL NULL; a non-null id is unboxed to a long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // The event's real date goes into the localDate column; if the converter returns null the
        // column is stored as NULL.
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
        // startMillis is a primitive long, so it has no null branch and is always bound.
        stmt.bindLong(5, value.getStartMillis());
        final Long _tmp_3;
        // The course type is stored as the Long the converter produces; observeExercises filters
        // on that same encoding, so rows only match when both sides use it.
        _tmp_3 = __courseTypeConverter.getLong(value.getCourseInfo());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = __courseLessonConverter.getLong(value.getCourseLesson());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final int _tmp_5;
        // The boolean is stored as 1 or 0; on read any nonzero value becomes true.
        _tmp_5 = value.getSuccess() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        stmt.bindLong(9, value.getExerciseId());
        if (value.getExerciseInfoString() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExerciseInfoString());
        }
      }
    };
  }

  @Override
  public long add(ExerciseEventImpl exerciseEventImpl) {
    // Room's check that no suspending transaction is active on this thread before a blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally, so the
    // endTransaction in finally commits on success and rolls back on an exception.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExerciseEventImpl.insertAndReturnId(exerciseEventImpl);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<ExerciseEventImpl>> observeExercises(final CourseType info) {
    final String _sql = "SELECT * FROM exercises_events WHERE courseInfo = ?";
    // The pooled statement with one argument is reused by every rerun of the callable below and is
    // only released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __courseTypeConverter.getLong(info);
    // A null course type binds NULL, and "courseInfo = NULL" is never true in SQL, so such a query
    // always emits empty lists.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The table list tells RxRoom which invalidations cause a rerun; an insert through add touches
    // exercises_events and so triggers a fresh emission.
    return RxRoom.createObservable(__db, new String[]{"exercises_events"}, new Callable<List<ExerciseEventImpl>>() {
      @Override
      public List<ExerciseEventImpl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run and throw if a column is missing, so the
          // order of SELECT * columns does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRealDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localDate");
          final int _cursorIndexOfRealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localTime");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startMillis");
          final int _cursorIndexOfCourseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "courseInfo");
          final int _cursorIndexOfCourseLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLesson");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseInfoString = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseInfoString");
          final List<ExerciseEventImpl> _result = new ArrayList<ExerciseEventImpl>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseEventImpl _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final LocalDate _tmpRealDate;
            final String _tmp_1;
            // getString gives null for a NULL column, and that null is passed to the converter
            // unchanged.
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
            final Long _tmpCourseTypeId;
            // isNull is checked first because getLong has no way to report NULL, and a missing
            // course must reach the converter as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfCourseInfo)) {
              _tmpCourseTypeId = null;
            } else {
              _tmpCourseTypeId = _cursor.getLong(_cursorIndexOfCourseInfo);
            }
            _tmpCourseInfo = __courseTypeConverter.getHasId(_tmpCourseTypeId);
            final CourseLesson _tmpCourseLesson;
            final Long _tmpCourseLessonId;
            if (_cursor.isNull(_cursorIndexOfCourseLesson)) {
              _tmpCourseLessonId = null;
            } else {
              _tmpCourseLessonId = _cursor.getLong(_cursorIndexOfCourseLesson);
            }
            _tmpCourseLesson = __courseLessonConverter.getHasId(_tmpCourseLessonId);
            final boolean _tmpSuccess;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSuccess);
            _tmpSuccess = _tmp_4 != 0;
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfExerciseId);
            final String _tmpExerciseInfoString;
            _tmpExerciseInfoString = _cursor.getString(_cursorIndexOfExerciseInfoString);
            // Arguments must follow the constructor's parameter order, which differs from the
            // column names for the real date and time.
            _item = new ExerciseEventImpl(_tmpId,_tmpRealDate,_tmpRealTime,_tmpEventDate,_tmpStartMillis,_tmpCourseInfo,_tmpCourseLesson,_tmpSuccess,_tmpExerciseId,_tmpExerciseInfoString);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or constructor throws partway through the
          // rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
