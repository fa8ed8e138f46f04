/*
 * Implements ReviewsHistory_DAO over a RoomDatabase. Three statement adapters are built once in
 * the constructor and write ReviewsHistoryModel rows into the ReviewHistory table, each write
 * inside its own transaction. Three read queries report study progress. The reads turn millisecond
 * timestamps into local calendar days with SQLite date functions, so day boundaries follow the
 * device's local time zone. One progress query reads Setdetails and ReviewsSets, tables that the
 * write methods here never touch. Each read closes its cursor and releases its pooled query in a
 * finally block.
 */
package com.pelvelin.simpleflashcards.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.simpleflashcards.models.ProgressDrawerModel;
import com.pelvelin.simpleflashcards.models.ProgressModel;
import com.pelvelin.simpleflashcards.models.ReviewsHistoryModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReviewsHistory_DAO_Impl implements ReviewsHistory_DAO {
  /**
   * Shared by every adapter and query below; each transaction in this class is begun and ended on
   * it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReviewsHistoryModel> __insertionAdapterOfReviewsHistoryModel;

  private final EntityDeletionOrUpdateAdapter<ReviewsHistoryModel> __deletionAdapterOfReviewsHistoryModel;

  private final EntityDeletionOrUpdateAdapter<ReviewsHistoryModel> __updateAdapterOfReviewsHistoryModel;

  public ReviewsHistory_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement is compiled once and reused. Under OR ABORT, a row that breaks a table
    // constraint makes the statement fail and throw rather than replace or skip the existing row.
    this.__insertionAdapterOfReviewsHistoryModel = new EntityInsertionAdapter<ReviewsHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ReviewHistory` (`HistoryId`,`HistoryDate`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewsHistoryModel value) {
        // A null id is bound as SQL NULL because bindString takes no null; the date is a primitive
        // long and needs no such check.
        if (value.getHistoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHistoryId());
        }
        stmt.bindLong(2, value.getHistoryDate());
      }
    };
    // Deletes are keyed on HistoryId alone, so only the id of the passed model decides which row
    // goes; its date is ignored.
    this.__deletionAdapterOfReviewsHistoryModel = new EntityDeletionOrUpdateAdapter<ReviewsHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ReviewHistory` WHERE `HistoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewsHistoryModel value) {
        if (value.getHistoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHistoryId());
        }
      }
    };
    this.__updateAdapterOfReviewsHistoryModel = new EntityDeletionOrUpdateAdapter<ReviewsHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ReviewHistory` SET `HistoryId` = ?,`HistoryDate` = ? WHERE `HistoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewsHistoryModel value) {
        if (value.getHistoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHistoryId());
        }
        stmt.bindLong(2, value.getHistoryDate());
        // Placeholder 3 is the WHERE key and gets the same id as placeholder 1, so an update
        // rewrites HistoryDate of the row with that id and leaves its key as it was.
        if (value.getHistoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHistoryId());
        }
      }
    };
  }

  @Override
  public void insertData(final ReviewsHistoryModel data) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally, so a thrown
    // constraint error makes endTransaction roll back instead of commit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewsHistoryModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final ReviewsHistoryModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is dropped, so deleting an id that is not
      // stored does nothing and reports nothing.
      __deletionAdapterOfReviewsHistoryModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final ReviewsHistoryModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no stored row updates nothing and raises no error; the commit and rollback
      // rules are those of insertData.
      __updateAdapterOfReviewsHistoryModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getProgressDays(final String Date) {
    // Date must be a two-digit month followed by a four-digit year, to match '%m%Y'. Each
    // HistoryDate is divided by 1000 for 'unixepoch', so 86400000 becomes 86400 seconds. One row
    // comes back per distinct local day in that month, holding its two-digit day, so three reviews
    // on the 5th and one on the 12th give the list 05, 12.
    final String _sql = "select strftime('%d',Historydate/1000,'unixepoch','localtime') date from ReviewHistory\nwhere strftime('%m%Y',Historydate/1000,'unixepoch','localtime') = ?\ngroup by date(HistoryDate/1000,'unixepoch','localtime')\norder by HistoryDate Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; column 0 is the only selected column.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query goes back to Room's pool; both steps run even
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProgressDrawerModel getProgressHistory(final long Date) {
    // Three aggregate subqueries are joined with no condition into a single row. They count the
    // cards created, the distinct cards reviewed in ReviewsSets, and the ReviewHistory entries.
    // Each count covers the local calendar day that contains the Date timestamp in milliseconds.
    final String _sql = "SELECT * FROM (\nselect count(setdetailid) newAdded from Setdetails\nwhere date(Setdetails.Createdtime/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n) S\nLEFT JOIN (\nselect count(distinct setdetailid) cardStudied from ReviewsSets\nwhere date(ReviewsSets.ReviewDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n) T\nLEFT JOIN (\nselect count(*) reviewCompleted from ReviewHistory\nwhere date(HistoryDate/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same timestamp fills all three placeholders, one per subquery, so every count uses the
    // same day.
    _statement.bindLong(_argIndex, Date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, Date);
    _argIndex = 3;
    _statement.bindLong(_argIndex, Date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNewAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "newAdded");
      final int _cursorIndexOfCardStudied = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStudied");
      final int _cursorIndexOfReviewCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewCompleted");
      final ProgressDrawerModel _result;
      // Each subquery is an aggregate without GROUP BY, so the row is present even on a day with
      // no activity, when all three counts are 0; the null branch needs an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new ProgressDrawerModel();
        _result.newAdded = _cursor.getInt(_cursorIndexOfNewAdded);
        _result.cardStudied = _cursor.getInt(_cursorIndexOfCardStudied);
        _result.reviewCompleted = _cursor.getInt(_cursorIndexOfReviewCompleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ProgressModel getProgressHistory(final String SetDetailId) {
    // The left join keeps the card row even when it has no reviews; the CASE then gives 0 for the
    // single joined row and startedOn is NULL. If no card has this id, the sums run over no rows
    // and ifnull turns them into 0. studied is correct plus wrong, so 4 memorized and 2 not
    // memorized reviews give 6. startedOn is the earliest ReviewDate.
    final String _sql = "SELECT *,(correct+wrong) studied \nFROM(\nselect Setdetails.Createdtime,Setdetails.Duetoreview,\nifnull(sum(case when ReviewsSets.ismemorized = 1 then 1 else 0 end),0) correct,\nifnull(sum(case when ReviewsSets.ismemorized = 0 then 1 else 0 end),0) wrong,\nmin(ReviewsSets.ReviewDate) startedOn\nfrom Setdetails\nleft join ReviewsSets on Setdetails.SetdetailId = ReviewsSets.SetdetailId\nwhere Setdetails.setdetailid=?\n)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SetDetailId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SetDetailId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
      final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
      final int _cursorIndexOfWrong = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong");
      final int _cursorIndexOfStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "startedOn");
      final int _cursorIndexOfStudied = CursorUtil.getColumnIndexOrThrow(_cursor, "studied");
      final ProgressModel _result;
      // The aggregate query returns one row even for an id with no card, so a ProgressModel is
      // built whose Createdtime and Duetoreview come from NULL columns.
      if(_cursor.moveToFirst()) {
        _result = new ProgressModel();
        _result.Createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
        _result.Duetoreview = _cursor.getLong(_cursorIndexOfDuetoreview);
        _result.correct = _cursor.getInt(_cursorIndexOfCorrect);
        _result.wrong = _cursor.getInt(_cursorIndexOfWrong);
        _result.startedOn = _cursor.getLong(_cursorIndexOfStartedOn);
        _result.studied = _cursor.getInt(_cursorIndexOfStudied);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
