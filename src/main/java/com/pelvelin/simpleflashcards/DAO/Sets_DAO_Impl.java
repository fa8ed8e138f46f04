/*
 * Stores and reads flashcard sets in a Room database for the Sets_DAO interface. Entity adapters
 * write whole SetsModel rows. Shared prepared statements run single-column updates and deletes
 * keyed by set id. Raw queries read sets joined with their cards and category. Each write binds
 * its arguments, runs in its own transaction that commits only once setTransactionSuccessful is
 * reached, and hands its statement back in a finally block. Reads look up result columns by name,
 * map each cursor row into SetsCardsCombine or SetsCardCountModel, and then close the cursor and
 * release the query. No two methods share a transaction, so multi-step work such as clearing a
 * set's images, cards and row relies on the caller to order the calls.
 */
package com.pelvelin.simpleflashcards.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.simpleflashcards.models.SetsCardCountModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All access goes through the single RoomDatabase passed to the constructor. Each adapter and
 * statement field below is built once there and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Sets_DAO_Impl implements Sets_DAO {
  private final RoomDatabase __db;

  // Writes all seven Sets columns from a SetsModel. With INSERT OR ABORT, a row that breaks a
  // table constraint makes insert throw rather than replace the existing row.
  private final EntityInsertionAdapter<SetsModel> __insertionAdapterOfSetsModel;

  // Matches only on Setsid, so every other field of the model passed in is irrelevant to which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<SetsModel> __deletionAdapterOfSetsModel;

  // Rewrites every column of the row whose Setsid equals the model's id.
  private final EntityDeletionOrUpdateAdapter<SetsModel> __updateAdapterOfSetsModel;

  // Each SharedSQLiteStatement holds one compiled statement. acquire hands it out and release
  // returns it, so a method must release in finally; otherwise later calls compile a fresh copy
  // instead of reusing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSetsCards;

  private final SharedSQLiteStatement __preparedStmtOfSetsCardsArchive;

  private final SharedSQLiteStatement __preparedStmtOfRestoreSetsCards;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSetsDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSetsImages;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetCardsCategory;

  // Only creates the adapter and statement objects; each one's SQL is compiled when it is first
  // acquired and then reused.
  public Sets_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetsModel = new EntityInsertionAdapter<SetsModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Sets` (`Setsid`,`Setname`,`Description`,`CategoryId`,`Createdtime`,`isArchive`,`isRemoved`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsModel value) {
        // Nullable strings bind NULL explicitly, because bindString rejects a null value.
        if (value.getSetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetId());
        }
        if (value.getSetName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        stmt.bindLong(5, value.getCreatedtime());
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isArchive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRemoved() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfSetsModel = new EntityDeletionOrUpdateAdapter<SetsModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Sets` WHERE `Setsid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsModel value) {
        if (value.getSetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetId());
        }
      }
    };
    this.__updateAdapterOfSetsModel = new EntityDeletionOrUpdateAdapter<SetsModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Sets` SET `Setsid` = ?,`Setname` = ?,`Description` = ?,`CategoryId` = ?,`Createdtime` = ?,`isArchive` = ?,`isRemoved` = ? WHERE `Setsid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsModel value) {
        if (value.getSetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetId());
        }
        if (value.getSetName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryId());
        }
        stmt.bindLong(5, value.getCreatedtime());
        final int _tmp;
        _tmp = value.isArchive() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isRemoved() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The id is bound a second time for the WHERE placeholder. Because SET Setsid receives the
        // same value, this update can never change a set's id, and a model whose id matches no row
        // updates nothing.
        if (value.getSetId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSetId());
        }
      }
    };
    this.__preparedStmtOfDeleteSetsCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a set as removed without deleting it. RestoreSetsCards clears the same flag, and
        // getAllRestoreSetsCards lists the rows where it is 1.
        final String _query = "update sets\nset isRemoved=1\nwhere Setsid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetsCardsArchive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sets\nset isArchive=?\nwhere Setsid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRestoreSetsCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update sets\nset isRemoved=0\nwhere Setsid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the flag update above, this deletes the Sets row itself, which RestoreSetsCards
        // cannot bring back.
        final String _query = "delete from Sets where setsid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSetsDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Setdetails where setid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSetsImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Finds images through the set's Setdetails rows, so it matches only while those rows
        // still exist. Call deleteSetsImages before deleteSetsDetail for the same id, or the
        // images stay behind.
        final String _query = "Delete from SetsImages\nwhere SetsImages.SetdetailId IN (\nSELECT SetdetailId FROM Setdetails\nwhere Setdetails.Setid = ?\n)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetCardsCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Sets\nset CategoryId=?\nwhere setsid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final SetsModel data) {
    // Guards against running this blocking write inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back, so the exception reaches the caller with nothing written.
      __insertionAdapterOfSetsModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final SetsModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped here. An id that
      // matches no row therefore passes silently with zero rows changed.
      __deletionAdapterOfSetsModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final SetsModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the delete above, an unmatched id changes no rows and raises no error.
      __updateAdapterOfSetsModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSetsCards(final String Setsid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetsCards.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens. A null id binds NULL, and since Setsid =
    // NULL is never true in SQL, nothing is updated.
    if (Setsid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Setsid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the shared statement for the next call, even when
      // execution threw.
      __preparedStmtOfDeleteSetsCards.release(_stmt);
    }
  }

  @Override
  public void SetsCardsArchive(final String SetsId, final boolean isArchive) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetsCardsArchive.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound first because the isArchive placeholder comes before the Setsid one in the
    // SQL. For example, SetsCardsArchive(id, true) binds 1 and then id.
    _tmp = isArchive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (SetsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetsId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetsCardsArchive.release(_stmt);
    }
  }

  // Sets isRemoved back to 0, undoing deleteSetsCards for the same id; a set already deleted by
  // deleteSets is not restored.
  @Override
  public void RestoreSetsCards(final String Setsid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreSetsCards.acquire();
    int _argIndex = 1;
    if (Setsid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Setsid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRestoreSetsCards.release(_stmt);
    }
  }

  // Each delete below runs in its own transaction, so if a later call in a sequence fails, the
  // earlier deletes stay committed.
  @Override
  public void deleteSets(final String Setsid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSets.acquire();
    int _argIndex = 1;
    if (Setsid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Setsid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSets.release(_stmt);
    }
  }

  @Override
  public void deleteSetsDetail(final String Setsid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetsDetail.acquire();
    int _argIndex = 1;
    if (Setsid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Setsid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSetsDetail.release(_stmt);
    }
  }

  @Override
  public void deleteSetsImages(final String Setsid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetsImages.acquire();
    int _argIndex = 1;
    if (Setsid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Setsid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSetsImages.release(_stmt);
    }
  }

  @Override
  public void updateSetCardsCategory(final String SetsId, final String CatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetCardsCategory.acquire();
    int _argIndex = 1;
    // CatId fills the first placeholder because SET CategoryId=? precedes WHERE setsid = ?.
    // Passing a null CatId stores NULL as the set's category.
    if (CatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, CatId);
    }
    _argIndex = 2;
    if (SetsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetsId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetCardsCategory.release(_stmt);
    }
  }

  @Override
  public List<SetsCardsCombine> getAllSetsCards() {
    // Returns one row per set. The left joins keep sets that have no cards or no category, giving
    // totalCards 0 and a null Catname and Color. totalCards counts every joined card, ignored ones
    // included, while the two sums skip ignored cards. For a set with two memorized, two
    // unmemorized and one ignored card, the row reads 5, 2, 2. The isRemoved test sits in the ON
    // clause, so it limits which cards join and never drops a set from the result.
    final String _sql = "select Sets.*,Category.Catname ,Category.Color, count(Setdetails.SetdetailId) totalCards,\nsum( case when Setdetails.ismemorized == 0 and Setdetails.isIgnored = 0 then 1 else 0 end) notMemorized, \nsum( case when Setdetails.ismemorized == 1 and Setdetails.isIgnored = 0 then 1 else 0 end) Memorized\nfrom Sets\nleft join Setdetails on Setdetails.setid = Sets.Setsid and isRemoved = 0 \nleft join Category on Category.Catid  = Sets.CategoryId\ngroup by Sets.Setsid\n";
    // The 0 is the number of bind arguments. The query object comes from a shared pool and goes
    // back to it through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so renaming a column or alias in the SQL makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setsid");
      final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "Setname");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "Catname");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfTotalCards = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCards");
      final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
      final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "Memorized");
      // The list is sized from the row count up front. A database with no sets returns an empty
      // list, never null.
      final List<SetsCardsCombine> _result = new ArrayList<SetsCardsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsCardsCombine _item;
        final SetsModel _tmpSetsCardModel;
        // The SetsModel is left null only when all seven Sets columns are null; if any one holds a
        // value, a model is built and filled.
        final boolean _tmpCol_1 = _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfSetName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCreatedtime) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsRemoved);
        if (_tmpCol_1) {
          _tmpSetsCardModel = null;
        } else {
          _tmpSetsCardModel = new SetsModel();
          _tmpSetsCardModel.setSetId(_cursor.getString(_cursorIndexOfSetId));
          _tmpSetsCardModel.setSetName(_cursor.getString(_cursorIndexOfSetName));
          _tmpSetsCardModel.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpSetsCardModel.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
          _tmpSetsCardModel.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpSetsCardModel.setArchive(_tmp != 0);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemoved);
          _tmpSetsCardModel.setRemoved(_tmp_1 != 0);
        }
        // Category fields and counts are set on the combined item whether or not the set model was
        // null.
        _item = new SetsCardsCombine();
        _item.Catname = _cursor.getString(_cursorIndexOfCatname);
        _item.Color = _cursor.getString(_cursorIndexOfColor);
        _item.totalCards = _cursor.getInt(_cursorIndexOfTotalCards);
        _item.notMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
        _item.Memorized = _cursor.getInt(_cursorIndexOfMemorized);
        _item.setSetsCardModel(_tmpSetsCardModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SetsCardsCombine> getAllRestoreSetsCards() {
    // Lists only removed sets, ordered by name. Unlike getAllSetsCards, neither the join nor the
    // sums filter on isIgnored, so ignored cards fall into notMemorized or Memorized. A set with
    // two memorized cards, two unmemorized cards and one ignored unmemorized card reads totalCards
    // 5, notMemorized 3, Memorized 2.
    final String _sql = "select Sets.*,Category.Catname ,Category.Color, count(Setdetails.SetdetailId) totalCards,\nsum( case when Setdetails.ismemorized == 0 then 1 else 0 end) notMemorized, \nsum( case when Setdetails.ismemorized == 1 then 1 else 0 end) Memorized\nfrom Sets\nleft join Setdetails on Setdetails.setid = Sets.Setsid\nleft join Category on Category.Catid  = Sets.CategoryId\nwhere Sets.isRemoved = 1 \ngroup by Sets.Setsid\norder by Sets.Setname";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setsid");
      final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "Setname");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "Catname");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfTotalCards = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCards");
      final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
      final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "Memorized");
      final List<SetsCardsCombine> _result = new ArrayList<SetsCardsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsCardsCombine _item;
        final SetsModel _tmpSetsCardModel;
        // Uses the same null rule as getAllSetsCards: no SetsModel only when every Sets column is
        // null.
        final boolean _tmpCol_1 = _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfSetName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCreatedtime) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsRemoved);
        if (_tmpCol_1) {
          _tmpSetsCardModel = null;
        } else {
          _tmpSetsCardModel = new SetsModel();
          _tmpSetsCardModel.setSetId(_cursor.getString(_cursorIndexOfSetId));
          _tmpSetsCardModel.setSetName(_cursor.getString(_cursorIndexOfSetName));
          _tmpSetsCardModel.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpSetsCardModel.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
          _tmpSetsCardModel.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpSetsCardModel.setArchive(_tmp != 0);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemoved);
          _tmpSetsCardModel.setRemoved(_tmp_1 != 0);
        }
        _item = new SetsCardsCombine();
        _item.Catname = _cursor.getString(_cursorIndexOfCatname);
        _item.Color = _cursor.getString(_cursorIndexOfColor);
        _item.totalCards = _cursor.getInt(_cursorIndexOfTotalCards);
        _item.notMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
        _item.Memorized = _cursor.getInt(_cursorIndexOfMemorized);
        _item.setSetsCardModel(_tmpSetsCardModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SetsCardCountModel getSetsMemorizedCount(final String SetId) {
    // Every column counts only non-ignored cards. For a set with two memorized, two unmemorized
    // and one ignored card, totalSets is 4, notMemorized 2 and memorized 2. With no GROUP BY, the
    // aggregate returns one row even for an unknown id, and SUM over no rows gives NULL in each
    // column.
    final String _sql = "select sum(case when isIgnored = 0 then 1 else 0 end) totalSets, \nsum(case when isMemorized = 0 and isIgnored = 0 then 1 else 0 end) notMemorized,\nsum(case when isMemorized = 1 and isIgnored = 0 then 1 else 0 end) memorized from Setdetails\nwhere setid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null SetId binds NULL, which no setid equals, so every sum comes back NULL.
    if (SetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTotalSets = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSets");
      final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
      final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "memorized");
      final SetsCardCountModel _result;
      if (_cursor.moveToFirst()) {
        final int _tmpTotalSets;
        _tmpTotalSets = _cursor.getInt(_cursorIndexOfTotalSets);
        final int _tmpNotMemorized;
        _tmpNotMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
        final int _tmpMemorized;
        _tmpMemorized = _cursor.getInt(_cursorIndexOfMemorized);
        // The three counts are passed to the constructor in total, not-memorized, memorized order,
        // matching the SQL column order.
        _result = new SetsCardCountModel(_tmpTotalSets,_tmpNotMemorized,_tmpMemorized);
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
  public SetsCardCountModel getAllSetsMemorizedCount() {
    // Computes the same three counts as getSetsMemorizedCount, but over every card of every set.
    // Sets is not joined, so cards of removed or archived sets are included too.
    final String _sql = "select sum(case when isIgnored = 0 then 1 else 0 end) totalSets, \nsum(case when isMemorized = 0 and isIgnored = 0 then 1 else 0 end) notMemorized,\nsum(case when isMemorized = 1 and isIgnored = 0 then 1 else 0 end) memorized from Setdetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTotalSets = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSets");
      final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
      final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "memorized");
      final SetsCardCountModel _result;
      if (_cursor.moveToFirst()) {
        final int _tmpTotalSets;
        _tmpTotalSets = _cursor.getInt(_cursorIndexOfTotalSets);
        final int _tmpNotMemorized;
        _tmpNotMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
        final int _tmpMemorized;
        _tmpMemorized = _cursor.getInt(_cursorIndexOfMemorized);
        _result = new SetsCardCountModel(_tmpTotalSets,_tmpNotMemorized,_tmpMemorized);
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
  public SetsCardCountModel getSetsMemorizedSetsDetailCount(final String SetId) {
    // Starts from Sets, left joins its cards with the isRemoved test in the ON clause, and then
    // filters on setid. Unlike getSetsMemorizedCount, totalSets here uses count and so includes
    // ignored cards. The set with two memorized, two unmemorized and one ignored card gives 5, 2,
    // 2.
    final String _sql = "select count(Setdetails.SetdetailId) totalSets,\n" +
            "            sum( case when Setdetails.ismemorized == 0 and Setdetails.isIgnored = 0 then 1 else 0 end) notMemorized,\n" +
            "            sum( case when Setdetails.ismemorized == 1 and Setdetails.isIgnored = 0 then 1 else 0 end) memorized\n" +
            "            from Sets\n" +
            "            left join Setdetails on Setdetails.setid = Sets.Setsid and isRemoved = 0\n" +
            "where setid=?";
    // One bind argument, filled with the set id below; a null id binds NULL, which no setid
    // equals.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTotalSets = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSets");
      final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
      final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "memorized");
      final SetsCardCountModel _result;
      if (_cursor.moveToFirst()) {
        final int _tmpTotalSets;
        _tmpTotalSets = _cursor.getInt(_cursorIndexOfTotalSets);
        final int _tmpNotMemorized;
        _tmpNotMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
        final int _tmpMemorized;
        _tmpMemorized = _cursor.getInt(_cursorIndexOfMemorized);
        _result = new SetsCardCountModel(_tmpTotalSets,_tmpNotMemorized,_tmpMemorized);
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
  public List<SetsCardsCombine> getAllNeedReviewSetsCards() {
    // Only cards with ismemorized = 0 join, and the WHERE clause repeats that test. A set
    // therefore appears only when it is not removed and has at least one unmemorized card. A set
    // whose cards are all memorized joins a NULL-padded row, which fails the WHERE test and is
    // dropped.
    final String _sql = "select Sets.*,Category.Catname ,Category.Color, count(Setdetails.SetdetailId) totalCards,\nsum( case when Setdetails.ismemorized == 0 and Setdetails.isIgnored = 0 then  1 else 0 end) notMemorized, \nsum( case when Setdetails.ismemorized == 1 and Setdetails.isIgnored = 0 then 1 else 0 end) Memorized\nfrom Sets\nleft join Setdetails on Setdetails.setid = Sets.Setsid and ismemorized = 0\nleft join Category on Category.Catid  = Sets.CategoryId\nwhere Sets.isRemoved = 0 and  ismemorized = 0\ngroup by Sets.Setsid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setsid");
      final int _cursorIndexOfSetName = CursorUtil.getColumnIndexOrThrow(_cursor, "Setname");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfIsArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "Catname");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfTotalCards = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCards");
      final int _cursorIndexOfNotMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "notMemorized");
      final int _cursorIndexOfMemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "Memorized");
      // Rows are mapped exactly as in getAllSetsCards, so changing the SELECT list here also needs
      // the column lookups above to match.
      final List<SetsCardsCombine> _result = new ArrayList<SetsCardsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsCardsCombine _item;
        final SetsModel _tmpSetsCardModel;
        final boolean _tmpCol_1 = _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfSetName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCreatedtime) && _cursor.isNull(_cursorIndexOfIsArchive) && _cursor.isNull(_cursorIndexOfIsRemoved);
        if (_tmpCol_1) {
          _tmpSetsCardModel = null;
        } else {
          _tmpSetsCardModel = new SetsModel();
          _tmpSetsCardModel.setSetId(_cursor.getString(_cursorIndexOfSetId));
          _tmpSetsCardModel.setSetName(_cursor.getString(_cursorIndexOfSetName));
          _tmpSetsCardModel.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _tmpSetsCardModel.setCategoryId(_cursor.getString(_cursorIndexOfCategoryId));
          _tmpSetsCardModel.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsArchive);
          _tmpSetsCardModel.setArchive(_tmp != 0);
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRemoved);
          _tmpSetsCardModel.setRemoved(_tmp_1 != 0);
        }
        _item = new SetsCardsCombine();
        _item.Catname = _cursor.getString(_cursorIndexOfCatname);
        _item.Color = _cursor.getString(_cursorIndexOfColor);
        _item.totalCards = _cursor.getInt(_cursorIndexOfTotalCards);
        _item.notMemorized = _cursor.getInt(_cursorIndexOfNotMemorized);
        _item.Memorized = _cursor.getInt(_cursorIndexOfMemorized);
        _item.setSetsCardModel(_tmpSetsCardModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
