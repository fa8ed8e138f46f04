/*
 * Implements Tag_DAO on a RoomDatabase, using SQLite statements that are defined once in the
 * constructor and reused on each call. The three entity adapters bind TagMasterModel fields to
 * placeholders, and a null field binds as SQL NULL; a shared statement carries the tag-clearing
 * update. Each write runs in its own transaction, which is marked successful only after the
 * statement returns, so a thrown error rolls the write back. getAlltag reads through a cursor and
 * maps each row into a new model.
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

import com.pelvelin.simpleflashcards.models.TagMasterModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Tag_DAO_Impl implements Tag_DAO {
  // Every adapter and statement is bound to this database, and every method opens its transaction
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagMasterModel> __insertionAdapterOfTagMasterModel;

  private final EntityDeletionOrUpdateAdapter<TagMasterModel> __deletionAdapterOfTagMasterModel;

  private final EntityDeletionOrUpdateAdapter<TagMasterModel> __updateAdapterOfTagMasterModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTagInCards;

  public Tag_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagMasterModel = new EntityInsertionAdapter<TagMasterModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint violation throws instead of overwriting, and insertData's
        // transaction then rolls back.
        return "INSERT OR ABORT INTO `Tagmaster` (`Tagid`,`Tagname`,`Color`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMasterModel value) {
        if (value.getTagid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagid());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
      }
    };
    this.__deletionAdapterOfTagMasterModel = new EntityDeletionOrUpdateAdapter<TagMasterModel>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on Tagid alone; the model's other fields are ignored.
        return "DELETE FROM `Tagmaster` WHERE `Tagid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMasterModel value) {
        if (value.getTagid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagid());
        }
      }
    };
    this.__updateAdapterOfTagMasterModel = new EntityDeletionOrUpdateAdapter<TagMasterModel>(__db) {
      @Override
      public String createQuery() {
        // Tagid is bound both as the new value and in the WHERE clause, so an update cannot change
        // a tag's id; it only rewrites the row whose id already matches.
        return "UPDATE OR ABORT `Tagmaster` SET `Tagid` = ?,`Tagname` = ?,`Color` = ? WHERE `Tagid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMasterModel value) {
        if (value.getTagid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagid());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        // Index 4 repeats the index-1 value for the WHERE clause.
        if (value.getTagid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagid());
        }
      }
    };
    // Keeps a compiled update that is handed out by acquire and must be handed back by release
    // between calls.
    this.__preparedStmtOfDeleteTagInCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE setdetails\n"
                + "set tagid='0'\n"
                + "where tagid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final TagMasterModel data) {
    // Fails fast when called from inside a suspending transaction, which these blocking calls do
    // not support.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagMasterModel.insert(data);
      // Reached only if insert did not throw; without this call, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final TagMasterModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the DELETE; a Tagid that matches no row deletes nothing and raises
      // no error.
      __deletionAdapterOfTagMasterModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final TagMasterModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTagMasterModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTagInCards(final String tagid) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins, and the finally block releases the statement
    // even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagInCards.acquire();
    // A null tagid binds NULL, and tagid=NULL matches no row in SQL, so no card changes.
    if (tagid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, tagid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTagInCards.release(_stmt);
    }
  }

  @Override
  public List<TagMasterModel> getAlltag() {
    final String _sql = "select * from tagmaster";
    // The query has zero bind arguments; the pooled query object is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and the lookup throws if any is missing, so a renamed column
      // fails here instead of mapping silently.
      final int _cursorIndexOfTagid = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagid");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagname");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      // Sized from the cursor count; an empty table yields an empty list, never null.
      final List<TagMasterModel> _result = new ArrayList<TagMasterModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagMasterModel _item;
        _item = new TagMasterModel();
        final String _tmpTagid;
        _tmpTagid = _cursor.getString(_cursorIndexOfTagid);
        _item.setTagid(_tmpTagid);
        final String _tmpTagName;
        _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        _item.setTagName(_tmpTagName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
