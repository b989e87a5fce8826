/*
 * Maps meditation feedback entities to and from rows of the MeditationFeedbackImpl table. Inserts
 * and updates share bindFeedback for the six columns after the id. Reads rebuild each row through
 * the same three converters in reverse, with readRate decoding each rate column. Writes run in
 * their own transaction on the calling thread, while getFeedbacks returns an observable that
 * reruns its query when the table changes.
 */
package mksm.youcan.logic.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import mksm.youcan.logic.implementation.CourseLesson;
import mksm.youcan.logic.implementation.CourseLessonConverter;
import mksm.youcan.logic.meditation.FeedbackTypeConventer;
import mksm.youcan.logic.meditation.MeditationFeedbackImpl;
import mksm.youcan.logic.meditation.MeditationFeedbackInfoImpl;
import mksm.youcan.logic.meditation.MeditationRate;
import mksm.youcan.ui.util.DateTimeConverter;

import org.threeten.bp.LocalDateTime;

/**
 * Room-backed implementation of MeditationFeedbackDao. The four rates of the feedback info are
 * stored as their ids and the course lesson as its packed id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeditationFeedbackDao_Impl implements MeditationFeedbackDao {
  // The database shared with the other DAOs; its transactions and invalidation tracker serve every
  // query here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MeditationFeedbackImpl> __insertionAdapterOfMeditationFeedbackImpl;

  private final EntityDeletionOrUpdateAdapter<MeditationFeedbackImpl> __updateAdapterOfMeditationFeedbackImpl;

  // One converter instance per DAO, used for both binding and reading, so stored values round-trip
  // through the same code.
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final FeedbackTypeConventer __feedbackTypeConventer = new FeedbackTypeConventer();

  private final CourseLessonConverter __courseLessonConverter = new CourseLessonConverter();

  public MeditationFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a row whose id already exists aborts the statement with a constraint error
    // instead of replacing it.
    this.__insertionAdapterOfMeditationFeedbackImpl = new EntityInsertionAdapter<MeditationFeedbackImpl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MeditationFeedbackImpl` (`id`,`dateTime`,`relax`,`body`,`breath`,`thoughts`,`courseLesson`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeditationFeedbackImpl value) {
        // A null id binds NULL, which lets AUTOINCREMENT assign the next id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        bindFeedback(stmt, value, 2);
      }
    };
    // Rows are matched on id. A feedback with a null id binds NULL to the WHERE clause, which
    // matches no row because NULL never equals anything, so nothing is updated.
    this.__updateAdapterOfMeditationFeedbackImpl = new EntityDeletionOrUpdateAdapter<MeditationFeedbackImpl>(__db) {
      @Override
      public String createQuery() {
        // The key is bound last, after the seven columns that are written.
        return "UPDATE OR ABORT `MeditationFeedbackImpl` SET `id` = ?,`dateTime` = ?,`relax` = ?,`body` = ?,`breath` = ?,`thoughts` = ?,`courseLesson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeditationFeedbackImpl value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        bindFeedback(stmt, value, 2);
        // Parameter 8 is the WHERE id, bound with the same value as parameter 1, so the id column
        // is rewritten with its own value.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
  }

  /**
   * Binds dateTime, the four rates and the course lesson from the index first on.
   */
  private void bindFeedback(SupportSQLiteStatement stmt, MeditationFeedbackImpl value, int first) {
    // Parameters are placed as follows: dateTime at first, relax, body, breath and thoughts at
    // first+1 to first+4, and courseLesson at first+5. With first = 2 that gives 2, 3–6 and 7,
    // which matches the column order of both the INSERT and the UPDATE.
    final String _tmp;
    _tmp = __dateTimeConverter.fromOffsetDateTime(value.getDateTime());
    if (_tmp == null) {
      stmt.bindNull(first);
    } else {
      stmt.bindString(first, _tmp);
    }
    final MeditationFeedbackInfoImpl _tmpFeedbackInfo = value.getFeedbackInfo();
    // The array order must follow the columns relax, body, breath, thoughts; swapping two entries
    // would store each rate in the other's column.
    final MeditationRate[] _rates = new MeditationRate[]{_tmpFeedbackInfo.getRelax(), _tmpFeedbackInfo.getBody(), _tmpFeedbackInfo.getBreath(), _tmpFeedbackInfo.getThoughts()};
    for (int i = 0; i < _rates.length; i++) {
      // A rate the converter maps to null is stored as NULL. For example, i = 2 (breath) with
      // first = 2 binds parameter 5.
      final Long _tmp_1 = __feedbackTypeConventer.getLong(_rates[i]);
      if (_tmp_1 == null) {
        stmt.bindNull(first + 1 + i);
      } else {
        stmt.bindLong(first + 1 + i, _tmp_1);
      }
    }
    final Long _tmp_2;
    // If the converter yields null for the lesson, the nullable courseLesson column gets NULL.
    _tmp_2 = __courseLessonConverter.getLong(value.getCourseLesson());
    if (_tmp_2 == null) {
      stmt.bindNull(first + 5);
    } else {
      stmt.bindLong(first + 5, _tmp_2);
    }
  }

  @Override
  public long addFeedback(final MeditationFeedbackImpl meditationFeedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, which for this INTEGER PRIMARY KEY table is the
      // feedback's id.
      long _result = __insertionAdapterOfMeditationFeedbackImpl.insertAndReturnId(meditationFeedback);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFeedback(final MeditationFeedbackImpl meditationFeedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE. An id that matches no row changes nothing and raises no
      // error.
      __updateAdapterOfMeditationFeedbackImpl.handle(meditationFeedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MeditationFeedbackImpl>> getFeedbacks() {
    // There is no WHERE or ORDER BY clause: every stored feedback is returned, in whatever order
    // SQLite scans the table.
    final String _sql = "SELECT * from MeditationFeedbackImpl";
    // The statement is acquired once for the life of the observable and only goes back to the pool
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again each time the MeditationFeedbackImpl table is reported as changed.
    return RxRoom.createObservable(__db, new String[]{"MeditationFeedbackImpl"}, new Callable<List<MeditationFeedbackImpl>>() {
      @Override
      public List<MeditationFeedbackImpl> call() throws Exception {
        // Runs on the subscribing thread each time the query is rerun; the cursor is closed even
        // if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfRelax = CursorUtil.getColumnIndexOrThrow(_cursor, "relax");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfBreath = CursorUtil.getColumnIndexOrThrow(_cursor, "breath");
          final int _cursorIndexOfThoughts = CursorUtil.getColumnIndexOrThrow(_cursor, "thoughts");
          final int _cursorIndexOfCourseLesson = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLesson");
          final List<MeditationFeedbackImpl> _result = new ArrayList<MeditationFeedbackImpl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MeditationFeedbackImpl _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final LocalDateTime _tmpDateTime;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDateTime);
            // dateTime gets no null check, unlike the nullable columns, because the column is
            // declared NOT NULL.
            _tmpDateTime = __dateTimeConverter.toOffsetDateTime(_tmp);
            final MeditationFeedbackInfoImpl _tmpFeedbackInfo = new MeditationFeedbackInfoImpl(
                readRate(_cursor, _cursorIndexOfRelax),
                readRate(_cursor, _cursorIndexOfBody),
                readRate(_cursor, _cursorIndexOfBreath),
                readRate(_cursor, _cursorIndexOfThoughts));
            final CourseLesson _tmpCourseLesson;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCourseLesson)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCourseLesson);
            }
            // A NULL courseLesson reaches the converter as null rather than being skipped.
            _tmpCourseLesson = __courseLessonConverter.getHasId(_tmp_1);
            _item = new MeditationFeedbackImpl(_tmpId,_tmpDateTime,_tmpFeedbackInfo,_tmpCourseLesson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one rate column: NULL becomes a null id, otherwise the stored long is used, and the
  // converter maps that id back to a MeditationRate.
  private MeditationRate readRate(Cursor _cursor, int index) {
    final Long _tmp;
    if (_cursor.isNull(index)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(index);
    }
    return __feedbackTypeConventer.getHasId(_tmp);
  }
}
