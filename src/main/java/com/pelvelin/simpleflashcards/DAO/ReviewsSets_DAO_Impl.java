/*
 * Implements ReviewsSets_DAO by compiling one insert, one delete and one update statement for the
 * ReviewsSets table in the constructor. Each statement runs in its own transaction on the shared
 * RoomDatabase. ReviewId picks the row for delete and update, and SetdetailId links a review to a
 * card. The progress queries in ReviewsHistory_DAO_Impl read these rows: they count ismemorized
 * values and take the earliest ReviewDate.
 */
package com.pelvelin.simpleflashcards.DAO;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.simpleflashcards.models.ReviewsModel;

@SuppressWarnings("unchecked")
public final class ReviewsSets_DAO_Impl implements ReviewsSets_DAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReviewsModel> __insertionAdapterOfReviewsModel;

  private final EntityDeletionOrUpdateAdapter<ReviewsModel> __deletionAdapterOfReviewsModel;

  private final EntityDeletionOrUpdateAdapter<ReviewsModel> __updateAdapterOfReviewsModel;

  public ReviewsSets_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReviewsModel = new EntityInsertionAdapter<ReviewsModel>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder indexes used by bind: 1 ReviewId, 2 SetdetailId,
        // 3 ReviewDate, 4 ismemorized.
        return "INSERT OR ABORT INTO `ReviewsSets` (`ReviewId`,`SetdetailId`,`ReviewDate`,`ismemorized`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewsModel value) {
        if (value.getReviewId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReviewId());
        }
        if (value.getSetdetailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetdetailId());
        }
        stmt.bindLong(3, value.getReviewDate());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the progress queries
        // compare ismemorized with exactly these two values.
        _tmp = value.isIsmemorized() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfReviewsModel = new EntityDeletionOrUpdateAdapter<ReviewsModel>(__db) {
      @Override
      public String createQuery() {
        // Only ReviewId is bound, so the other fields of the passed model have no effect on which
        // row is removed.
        return "DELETE FROM `ReviewsSets` WHERE `ReviewId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewsModel value) {
        if (value.getReviewId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReviewId());
        }
      }
    };
    this.__updateAdapterOfReviewsModel = new EntityDeletionOrUpdateAdapter<ReviewsModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ReviewsSets` SET `ReviewId` = ?,`SetdetailId` = ?,`ReviewDate` = ?,`ismemorized` = ? WHERE `ReviewId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewsModel value) {
        if (value.getReviewId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReviewId());
        }
        if (value.getSetdetailId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetdetailId());
        }
        stmt.bindLong(3, value.getReviewDate());
        final int _tmp;
        _tmp = value.isIsmemorized() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Placeholder 5 is the WHERE key and gets the same ReviewId as placeholder 1, so the row
        // keeps its id while the other three columns are overwritten.
        if (value.getReviewId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReviewId());
        }
      }
    };
  }

  @Override
  public void insertData(final ReviewsModel data) {
    __db.assertNotSuspendingTransaction();
    // A commit happens only when the insert returns; a conflict under OR ABORT throws before
    // setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewsModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData(final ReviewsModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count from handle is not used, so an absent ReviewId is silently a no-op
      // here and in updateData.
      __deletionAdapterOfReviewsModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final ReviewsModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReviewsModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
