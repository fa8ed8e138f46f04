/*
 * Implements SetsImages_DAO against the SetsImages table, where a row is identified by its
 * SetdetailId and Imagename pair. Entity inserts, deletes and updates use adapters built in the
 * constructor, and the two fixed delete queries reuse shared prepared statements. recordImageName
 * runs a pooled read query, and deleteAllDataImages builds its SQL per call to fit the number of
 * names. Each write runs inside its own transaction on the one RoomDatabase.
 */
package com.pelvelin.simpleflashcards.DAO;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.simpleflashcards.models.SetsImagesModel;

@SuppressWarnings("unchecked")
public final class SetsImages_DAO_Impl implements SetsImages_DAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SetsImagesModel> __insertionAdapterOfSetsImagesModel;

  private final EntityDeletionOrUpdateAdapter<SetsImagesModel> __deletionAdapterOfSetsImagesModel;

  private final EntityDeletionOrUpdateAdapter<SetsImagesModel> __updateAdapterOfSetsImagesModel;

  /**
   * Compiled once and handed out by acquire; every caller must release it, which the methods below
   * do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubSetCardsImage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordImageByName;

  public SetsImages_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetsImagesModel = new EntityInsertionAdapter<SetsImagesModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SetsImages` (`SetdetailId`,`Imagename`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsImagesModel value) {
        if (value.getSetdetailId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetdetailId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageName());
        }
      }
    };
    // Delete and update match on both SetdetailId and Imagename, so the passed model must carry
    // both values as stored; a NULL bound here matches nothing under SQL equality.
    this.__deletionAdapterOfSetsImagesModel = new EntityDeletionOrUpdateAdapter<SetsImagesModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SetsImages` WHERE `SetdetailId` = ? AND `Imagename` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsImagesModel value) {
        if (value.getSetdetailId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetdetailId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageName());
        }
      }
    };
    this.__updateAdapterOfSetsImagesModel = new EntityDeletionOrUpdateAdapter<SetsImagesModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SetsImages` SET `SetdetailId` = ?,`Imagename` = ? WHERE `SetdetailId` = ? AND `Imagename` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsImagesModel value) {
        if (value.getSetdetailId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetdetailId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageName());
        }
        // Placeholders 3 and 4 repeat the values of 1 and 2, so the row is found by its pair and
        // that same pair is written back.
        if (value.getSetdetailId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSetdetailId());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
      }
    };
    this.__preparedStmtOfDeleteSubSetCardsImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from SetsImages where SetdetailId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordImageByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SetsImages where Imagename =?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final SetsImagesModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetsImagesModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final SetsImagesModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSetsImagesModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final SetsImagesModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSetsImagesModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubSetCardsImage(final String SetDetailId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction begins. The release in finally returns the
    // shared statement even when the delete throws, so later calls can acquire it again. A null id
    // binds NULL and deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubSetCardsImage.acquire();
    int _argIndex = 1;
    if (SetDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetDetailId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not used; zero matches is
      // not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubSetCardsImage.release(_stmt);
    }
  }

  @Override
  public void deleteRecordImageByName(final String imageName) {
    __db.assertNotSuspendingTransaction();
    // Deletes every row with this name whatever card it belongs to, so a name linked to several
    // cards is removed from all of them.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordImageByName.acquire();
    int _argIndex = 1;
    if (imageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, imageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordImageByName.release(_stmt);
    }
  }

  @Override
  public String[] recordImageName(final String SetsId) {
    final String _sql = "select Imagename from Setdetails\nleft join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\nwhere setid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (SetsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SetsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count and filled in cursor order. A set of three cards,
      // one with two images and two with none, gives four entries; the two for image-less cards
      // come from NULL column values.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllDataImages(final String[] images) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from SetsImages where Imagename in (");
    // images must be non-null, since its length sets how many placeholders are appended; two names
    // produce in (?,?) and are bound in array order from index 1.
    final int _inputSize = images.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for this call only, because the SQL text depends on the array length and cannot be
    // shared like the fixed deletes above.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : images) {
      // A null name binds NULL, which matches no row under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
