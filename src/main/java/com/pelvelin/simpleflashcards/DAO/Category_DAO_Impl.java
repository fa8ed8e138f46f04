/*
 * Implements the category DAO on Room, with every write run inside a transaction on the shared
 * database. Insert, delete, update and set reassignment use statements defined once in the
 * constructor. Each bind fills a CategoryModel's fields in column order. Reads run a query through
 * a cursor and map the rows to models or to a single string, always closing the cursor and
 * releasing the query in finally. Each method first asserts that it is not being called from
 * inside a suspending transaction.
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

import com.pelvelin.simpleflashcards.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public final class Category_DAO_Impl implements Category_DAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryModel> __insertionAdapterOfCategoryModel;

  private final EntityDeletionOrUpdateAdapter<CategoryModel> __deletionAdapterOfCategoryModel;

  private final EntityDeletionOrUpdateAdapter<CategoryModel> __updateAdapterOfCategoryModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryInCards;

  public Category_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a constraint violation throw and abort the statement, so the surrounding
    // transaction is never marked successful and rolls back.
    this.__insertionAdapterOfCategoryModel = new EntityInsertionAdapter<CategoryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Category` (`Catid`,`Catname`,`Color`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        // Null fields bind SQL NULL rather than failing; placeholders 1 to 3 follow the column
        // order Catid, Catname, Color.
        if (value.getCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatId());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatname());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
      }
    };
    // Deletion matches on Catid alone, so the model's other fields are ignored; a null id binds
    // NULL, and `Catid = NULL` matches no row.
    this.__deletionAdapterOfCategoryModel = new EntityDeletionOrUpdateAdapter<CategoryModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Category` WHERE `Catid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        if (value.getCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatId());
        }
      }
    };
    // Placeholder 4 binds the same Catid again for the WHERE clause, so an update rewrites name
    // and color but never moves a row to a new id: model ('3', 'Verbs', '#f00') sets row '3' to
    // those values.
    this.__updateAdapterOfCategoryModel = new EntityDeletionOrUpdateAdapter<CategoryModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Category` SET `Catid` = ?,`Catname` = ?,`Color` = ? WHERE `Catid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        if (value.getCatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatId());
        }
        if (value.getCatname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCatname());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatId());
        }
      }
    };
    // Compiled once and reused; each acquire must be paired with a release, as
    // deleteCategoryInCards does in finally.
    this.__preparedStmtOfDeleteCategoryInCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every set in the given category to the id '0' instead of deleting the sets; the
        // Category row itself is left in place.
        final String _query = "UPDATE Sets\n"
                + "set CategoryId='0'\n"
                + "where CategoryId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final CategoryModel data) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final CategoryModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of affected rows, which is discarded here, so deleting an absent
      // id changes nothing and raises no error.
      __deletionAdapterOfCategoryModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final CategoryModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose Catid matches no row affects zero rows without any error.
      __updateAdapterOfCategoryModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCategoryInCards(final String categoryId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction begins; the release in finally returns the
    // statement for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryInCards.acquire();
    int _argIndex = 1;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCategoryInCards.release(_stmt);
    }
  }

  @Override
  public List<CategoryModel> getAllcategory() {
    // SQLite table names are case-insensitive, so the lowercase name reads the Category table.
    final String _sql = "select * from category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, and a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "Catid");
      final int _cursorIndexOfCatname = CursorUtil.getColumnIndexOrThrow(_cursor, "Catname");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      // The list is presized from the row count; an empty table yields an empty list, never null.
      final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryModel _item;
        _item = new CategoryModel();
        _item.setCatId(_cursor.getString(_cursorIndexOfCatId));
        _item.setCatname(_cursor.getString(_cursorIndexOfCatname));
        _item.setColor(_cursor.getString(_cursorIndexOfColor));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAllcategoryColorById(final String catid) {
    // Only the first matching row is read; no match, or a NULL Color, returns null.
    final String _sql = "select Color from category where catid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
