/*
 * Stores and reads flashcard rows of the Setdetails table through Room. The methods fall into
 * three groups. Entity writes go through three adapters that bind every column of a
 * SetsDetailsModel. Single-column updates go through reusable shared statements that are acquired,
 * bound, run and released. Read queries map cursor rows into SetsDetailsModel objects, optionally
 * wrapped in SetsDetailsCombine together with a tag colour, a tag name and the card's image names.
 * Every write runs inside its own transaction on the one RoomDatabase held by the class. Every
 * read closes its cursor, and every write releases its statement, in a finally block.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SetsDetails_DAO against one RoomDatabase. Instances keep no per-call state, only
 * reusable adapters and statements. Each public method is synchronous and blocks the calling
 * thread until SQLite finishes.
 */
public final class SetsDetails_DAO_Impl implements SetsDetails_DAO {
  /**
   * Database every adapter, statement and query in this class is bound to. It also owns the
   * transactions that each write opens and closes.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the thirteen-column INSERT that insertData and insertDataList use.
   */
  private final EntityInsertionAdapter<SetsDetailsModel> __insertionAdapterOfSetsDetailsModel;

  /**
   * Deletes a card by its SetdetailId alone. Every other field of the passed model is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SetsDetailsModel> __deletionAdapterOfSetsDetailsModel;

  /**
   * Rewrites all thirteen columns of the row whose SetdetailId matches the passed model.
   */
  private final EntityDeletionOrUpdateAdapter<SetsDetailsModel> __updateAdapterOfSetsDetailsModel;

  /**
   * Each SharedSQLiteStatement field holds one fixed UPDATE text. While a statement is free it is
   * reused across calls, so each method must release what it acquired or later calls compile new
   * copies.
   */
  private final SharedSQLiteStatement __preparedStmtOfSubSetCardsMemorized;

  private final SharedSQLiteStatement __preparedStmtOfSubSetCardsFav;

  private final SharedSQLiteStatement __preparedStmtOfSubSetCardsIgnore;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetCardsTag;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetsId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDueToReview;

  /**
   * Clears isIgnored for a whole set. It takes only the set id, because the new value is fixed in
   * the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllIgnoreRemove;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavAllSubSet;

  /**
   * Clears isfav set-wide, but only on cards that are not ignored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemoveFavAllSubSet;

  /**
   * Resets ismemorized to 0 for every card of one set.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetZeroMemorize;

  /**
   * Only builds the adapters and statements and runs no SQL. The SQL text each createQuery returns
   * is compiled when the object first needs a statement.
   */
  public SetsDetails_DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter compiles its statement once and reuses it for each insert call made
    // through it.
    this.__insertionAdapterOfSetsDetailsModel = new EntityInsertionAdapter<SetsDetailsModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict, such as a duplicate key if SetdetailId is the key,
        // stops this statement and makes insert throw. The enclosing transaction is then never
        // marked successful.
        return "INSERT OR ABORT INTO `Setdetails` (`SetdetailId`,`Setid`,`Term`,`Defination`,`TagId`,`Createdtime`,`Duetoreview`,`isIgnored`,`isfav`,`ismemorized`,`Examples`,`Url`,`Ord`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsDetailsModel value) {
        // A null String field is bound as SQL NULL rather than passed to bindString, so nulls
        // reach the row as NULL.
        if (value.getSetdetailId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetdetailId());
        }
        if (value.getSetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetId());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTerm());
        }
        if (value.getDefination() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefination());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagId());
        }
        // Createdtime and Duetoreview are read as primitives with no null branch, so they are
        // always bound as numbers.
        stmt.bindLong(6, value.getCreatedtime());
        stmt.bindLong(7, value.getDuetoreview());
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // read paths below turn any non-zero value back into true.
        final int _tmp = value.isIgnored() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isIsfav() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.isIsmemorized() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getExamples() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExamples());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        // Ord is bound last, as placeholder 13, to match the end of the column list.
        stmt.bindLong(13, value.getOrd());
      }
    };
    // handle in deleteData binds the id and runs the DELETE. If no row has that id, nothing
    // changes and no error is raised.
    this.__deletionAdapterOfSetsDetailsModel = new EntityDeletionOrUpdateAdapter<SetsDetailsModel>(__db) {
      @Override
      public String createQuery() {
        // Matching uses only the key. A stale model whose other fields differ from the stored row
        // still deletes that row.
        return "DELETE FROM `Setdetails` WHERE `SetdetailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsDetailsModel value) {
        if (value.getSetdetailId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetdetailId());
        }
      }
    };
    // Used by updateData. The SET list mirrors the insert column order, followed by one extra
    // placeholder for the WHERE key.
    this.__updateAdapterOfSetsDetailsModel = new EntityDeletionOrUpdateAdapter<SetsDetailsModel>(__db) {
      @Override
      public String createQuery() {
        // The key column is also rewritten. Because positions 1 and 14 receive the same
        // SetdetailId, the key keeps its value and every other column takes the model's value.
        return "UPDATE OR ABORT `Setdetails` SET `SetdetailId` = ?,`Setid` = ?,`Term` = ?,`Defination` = ?,`TagId` = ?,`Createdtime` = ?,`Duetoreview` = ?,`isIgnored` = ?,`isfav` = ?,`ismemorized` = ?,`Examples` = ?,`Url` = ?,`Ord` = ? WHERE `SetdetailId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SetsDetailsModel value) {
        // Positions 1 to 13 are bound exactly as in the insertion adapter, so a change to the
        // column list must be made in both.
        if (value.getSetdetailId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSetdetailId());
        }
        if (value.getSetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSetId());
        }
        if (value.getTerm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTerm());
        }
        if (value.getDefination() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefination());
        }
        if (value.getTagId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTagId());
        }
        stmt.bindLong(6, value.getCreatedtime());
        stmt.bindLong(7, value.getDuetoreview());
        final int _tmp = value.isIgnored() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isIsfav() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.isIsmemorized() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getExamples() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExamples());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        stmt.bindLong(13, value.getOrd());
        // Placeholder 14 selects the row to update. A model with a null id binds NULL here, `=
        // NULL` matches no row, and the update changes nothing.
        if (value.getSetdetailId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSetdetailId());
        }
      }
    };
    // Sets the memorized flag of one card. Placeholder 1 is the 0 or 1 flag and placeholder 2 is
    // the card id.
    this.__preparedStmtOfSubSetCardsMemorized = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set ismemorized=?\n"
                + "where SetdetailId = ?";
        return _query;
      }
    };
    // Sets the favourite flag of one card. Bind order is flag first, then card id.
    this.__preparedStmtOfSubSetCardsFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set isfav=?\n"
                + "where SetdetailId = ?";
        return _query;
      }
    };
    // Sets the ignored flag of one card, with the flag bound before the card id.
    this.__preparedStmtOfSubSetCardsIgnore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set isIgnored=?\n"
                + "where SetdetailId = ?";
        return _query;
      }
    };
    // Assigns one card's TagId. Binding NULL as the first argument removes the tag value.
    this.__preparedStmtOfUpdateSetCardsTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set TagId=?\n"
                + "where SetdetailId = ?";
        return _query;
      }
    };
    // Moves a card to another set by rewriting Setid. SQLite compares column names without regard
    // to case, so SetDetailId here names the same column as SetdetailId.
    this.__preparedStmtOfUpdateSetsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set Setid=?\n"
                + "where SetDetailId = ?";
        return _query;
      }
    };
    // Stores a new Duetoreview number for one card. The value is written as given, with no range
    // check.
    this.__preparedStmtOfUpdateDueToReview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set Duetoreview=?\n"
                + "where SetdetailId = ?";
        return _query;
      }
    };
    // Clears the ignored flag of every card in one set. The number of rows changed equals the
    // number of cards the set has.
    this.__preparedStmtOfUpdateAllIgnoreRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set isIgnored = 0\n"
                + "where Setid = ?";
        return _query;
      }
    };
    // Writes the given integer into isfav for all cards of a set, ignored ones included. Any
    // number is stored as passed, for example 2 would be written as 2.
    this.__preparedStmtOfUpdateFavAllSubSet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set isfav=?\n"
                + "where Setid = ?";
        return _query;
      }
    };
    // The isIgnored = 0 condition leaves ignored cards with their favourite flag unchanged. For
    // example, in a set of five cards with two ignored, at most three rows change.
    this.__preparedStmtOfUpdateRemoveFavAllSubSet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set isfav = 0  \n"
                + "where Setid = ? and isIgnored= 0";
        return _query;
      }
    };
    // Marks every card of the set as not memorized. getNeedReviewSubSetsCards then returns them
    // again, unless they are ignored.
    this.__preparedStmtOfSetZeroMemorize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update setdetails\n"
                + "set ismemorized = 0  \n"
                + "where Setid = ? ";
        return _query;
      }
    };
  }

  /**
   * The whole list is inserted in one transaction. If any row aborts, insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls everything back. For example,
   * with three cards where the second conflicts, none of the three is kept.
   */
  @Override
  public void insertDataList(final List<SetsDetailsModel> data) {
    // Room throws here if the thread is inside a coroutine-based transaction. This blocking path
    // must not be mixed with one.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the write atomic. It also lets the nesting rules of RoomDatabase join
    // a transaction the caller already opened.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetsDetailsModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Calling endTransaction without the success mark first rolls back. This is how a thrown
      // insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  /**
   * Inserts a single card in its own transaction. It throws on the same conflicts as
   * insertDataList.
   */
  @Override
  public void insertData(final SetsDetailsModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetsDetailsModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows deleted, but that count is discarded. A caller cannot tell
   * whether a row existed.
   */
  @Override
  public void deleteData(final SetsDetailsModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSetsDetailsModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one row in full from the model. Fields left at their default values in the model
   * overwrite the stored ones.
   */
  @Override
  public void updateData(final SetsDetailsModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSetsDetailsModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the pattern shared by every single-column update: acquire a statement, bind the
   * arguments, run it in a transaction, and release it in finally. A null SetDetailId binds NULL,
   * and since `= NULL` matches nothing, no row changes.
   */
  @Override
  public void SubSetCardsMemorized(final String SetDetailId, final boolean isMemorized) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free, or a fresh one when another
    // call holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubSetCardsMemorized.acquire();
    int _argIndex = 1;
    final int _tmp = isMemorized ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (SetDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetDetailId);
    }
    // The arguments are bound before the transaction opens. Only the execution itself is covered
    // by the transaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, which is not used. Updating an
      // unknown id is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back for reuse
      // even when the update throws.
      __preparedStmtOfSubSetCardsMemorized.release(_stmt);
    }
  }

  /**
   * Same steps as SubSetCardsMemorized, targeting isfav for a single card.
   */
  @Override
  public void SubSetCardsFav(final String SetDetailId, final boolean isfav) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubSetCardsFav.acquire();
    int _argIndex = 1;
    final int _tmp = isfav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (SetDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetDetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSubSetCardsFav.release(_stmt);
    }
  }

  /**
   * Same steps, writing the ignored flag for a single card. An ignored card drops out of the set
   * queries that filter on isIgnored = 0.
   */
  @Override
  public void SubSetCardsIgnore(final String SetDetailId, final boolean isIgnore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubSetCardsIgnore.acquire();
    int _argIndex = 1;
    final int _tmp = isIgnore ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (SetDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetDetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSubSetCardsIgnore.release(_stmt);
    }
  }

  /**
   * The tag id is bound first because it fills the SET placeholder. The card id fills the WHERE
   * placeholder that follows it.
   */
  @Override
  public void updateSetCardsTag(final String SetDetailId, final String TagId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetCardsTag.acquire();
    int _argIndex = 1;
    if (TagId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, TagId);
    }
    _argIndex = 2;
    if (SetDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetDetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetCardsTag.release(_stmt);
    }
  }

  /**
   * The new set id is bound before the card id to match the placeholder order. A null newSetsId
   * stores NULL in Setid.
   */
  @Override
  public void updateSetsId(final String SetDetailId, final String newSetsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetsId.acquire();
    int _argIndex = 1;
    if (newSetsId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newSetsId);
    }
    _argIndex = 2;
    if (SetDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetDetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetsId.release(_stmt);
    }
  }

  /**
   * duetoreview is a primitive long, so unlike the String arguments it needs no null branch.
   */
  @Override
  public void updateDueToReview(final String SetDetailId, final long duetoreview) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDueToReview.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, duetoreview);
    _argIndex = 2;
    if (SetDetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, SetDetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDueToReview.release(_stmt);
    }
  }

  /**
   * There is only one placeholder, the set id. A null id changes no rows.
   */
  @Override
  public void updateAllIgnoreRemove(final String SetsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllIgnoreRemove.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfUpdateAllIgnoreRemove.release(_stmt);
    }
  }

  /**
   * isFav is an int, not a boolean, so it is bound directly with no 0/1 conversion.
   */
  @Override
  public void updateFavAllSubSet(final String SetsId, final int isFav) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavAllSubSet.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFav);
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
      __preparedStmtOfUpdateFavAllSubSet.release(_stmt);
    }
  }

  /**
   * Only cards with isIgnored = 0 lose their favourite mark. See the statement defined above.
   */
  @Override
  public void updateRemoveFavAllSubSet(final String SetsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemoveFavAllSubSet.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfUpdateRemoveFavAllSubSet.release(_stmt);
    }
  }

  /**
   * Resets memorization for a whole set in one UPDATE statement, inside one transaction.
   */
  @Override
  public void setZeroMemorize(final String SetsId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetZeroMemorize.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfSetZeroMemorize.release(_stmt);
    }
  }

  /**
   * Lists the non-ignored cards of one set, newest first, with tag data and image names. When
   * isFavSettings is true and the set has more than one non-ignored favourite, only favourites are
   * returned. With isFavSettings true and 3 favourites, only those 3 come back. With exactly 1
   * favourite the sum is not above 1, so every non-ignored card in the set comes back.
   */
  @Override
  public List<SetsDetailsCombine> getSubSetsCardsById(final String setsId,
      final boolean isFavSettings) {
    // The left joins keep cards that have no tag or no images; for those, Color, Tagname and
    // images come back NULL. group_concat joins the image names of one card into a single
    // comma-separated string. The CASE returns the truth value of isfav = 1 only when the
    // favourite filter is active, and returns 1 otherwise, which keeps every row.
    final String _sql = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n"
            + "left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n"
            + "left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n"
            + "where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)\n"
            + "from Setdetails where Setid=? and Setdetails.isIgnored = 0) > 1) then isfav = 1 else 1 end) and Setid=?\n"
            + "and Setdetails.isIgnored = 0\n"
            + "group by Setdetails.SetdetailId\n"
            + "order by createdtime desc";
    // RoomSQLiteQuery.acquire takes a query object from a shared pool, sized for three arguments.
    // The finally block must release it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder 1 receives the setting as 1 or 0. The CASE tests it with `1 = ?`.
    final int _tmp = isFavSettings ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Placeholder 2 belongs to the favourite-counting subquery. It must hold the same set id as
    // placeholder 3, or the count would describe a different set.
    _argIndex = 2;
    if (setsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setsId);
    }
    // Placeholder 3 is the outer Setid filter.
    _argIndex = 3;
    if (setsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setsId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first. No cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. A renamed
      // entity column would fail here before any row is read.
      final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "SetdetailId");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setid");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "Term");
      final int _cursorIndexOfDefination = CursorUtil.getColumnIndexOrThrow(_cursor, "Defination");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "TagId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
      final int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnored");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
      final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "ismemorized");
      final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "Examples");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "Ord");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfTagname = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagname");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      // The cursor count only presizes the list. Rows are still added one at a time below.
      final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsDetailsModel _item;
        // A card model is built only if at least one of its thirteen columns is non-null. If all
        // are null, the wrapper gets a null model.
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfSetdetailId) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfTerm) && _cursor.isNull(_cursorIndexOfDefination) && _cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfCreatedtime) && _cursor.isNull(_cursorIndexOfDuetoreview) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfIsfav) && _cursor.isNull(_cursorIndexOfIsmemorized) && _cursor.isNull(_cursorIndexOfExamples) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfOrd);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new SetsDetailsModel();
          _item.setSetdetailId(_cursor.getString(_cursorIndexOfSetdetailId));
          _item.setSetId(_cursor.getString(_cursorIndexOfSetId));
          _item.setTerm(_cursor.getString(_cursorIndexOfTerm));
          _item.setDefination(_cursor.getString(_cursorIndexOfDefination));
          _item.setTagId(_cursor.getString(_cursorIndexOfTagId));
          // getLong and getInt return 0 for a NULL column, so a missing number shows up as 0
          // rather than as an error.
          _item.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          _item.setDuetoreview(_cursor.getLong(_cursorIndexOfDuetoreview));
          final boolean _tmpIsIgnored;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIgnored);
          // Any non-zero stored value, not only 1, is read back as true.
          _tmpIsIgnored = _tmp_1 != 0;
          _item.setIgnored(_tmpIsIgnored);
          final boolean _tmpIsIsfav;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsfav);
          _tmpIsIsfav = _tmp_2 != 0;
          _item.setIsfav(_tmpIsIsfav);
          final boolean _tmpIsIsmemorized;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsmemorized);
          _tmpIsIsmemorized = _tmp_3 != 0;
          _item.setIsmemorized(_tmpIsIsmemorized);
          _item.setExamples(_cursor.getString(_cursorIndexOfExamples));
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
          _item.setOrd(_cursor.getInt(_cursorIndexOfOrd));
        }
        // A wrapper is added for every cursor row, even when its model is null. The result
        // therefore has one entry per grouped card row.
        final SetsDetailsCombine _item_1 = new SetsDetailsCombine();
        _item_1.Color = _cursor.getString(_cursorIndexOfColor);
        _item_1.Tagname = _cursor.getString(_cursorIndexOfTagname);
        _item_1.images = _cursor.getString(_cursorIndexOfImages);
        _item_1.setSetsDetailsCardModel(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getSubSetsCardsById, but ignored cards are included. Neither the favourite
   * count nor the outer filter looks at isIgnored.
   */
  @Override
  public List<SetsDetailsCombine> getSubSetsCardsByIdWithIgnore(final String setsId,
      final boolean isFavSettings) {
    final String _sql = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n"
            + "left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n"
            + "left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n"
            + "where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails where Setid=?) > 1) then isfav = 1 else 1 end) and Setid=?\n"
            + "group by Setdetails.SetdetailId\n"
            + "order by createdtime desc";
    // There are three placeholders, bound as in getSubSetsCardsById: the flag, then the set id
    // twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = isFavSettings ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (setsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setsId);
    }
    _argIndex = 3;
    if (setsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "SetdetailId");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setid");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "Term");
      final int _cursorIndexOfDefination = CursorUtil.getColumnIndexOrThrow(_cursor, "Defination");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "TagId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
      final int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnored");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
      final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "ismemorized");
      final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "Examples");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "Ord");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfTagname = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagname");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsDetailsModel _item;
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfSetdetailId) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfTerm) && _cursor.isNull(_cursorIndexOfDefination) && _cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfCreatedtime) && _cursor.isNull(_cursorIndexOfDuetoreview) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfIsfav) && _cursor.isNull(_cursorIndexOfIsmemorized) && _cursor.isNull(_cursorIndexOfExamples) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfOrd);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new SetsDetailsModel();
          _item.setSetdetailId(_cursor.getString(_cursorIndexOfSetdetailId));
          _item.setSetId(_cursor.getString(_cursorIndexOfSetId));
          _item.setTerm(_cursor.getString(_cursorIndexOfTerm));
          _item.setDefination(_cursor.getString(_cursorIndexOfDefination));
          _item.setTagId(_cursor.getString(_cursorIndexOfTagId));
          _item.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          _item.setDuetoreview(_cursor.getLong(_cursorIndexOfDuetoreview));
          final boolean _tmpIsIgnored;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIgnored);
          _tmpIsIgnored = _tmp_1 != 0;
          _item.setIgnored(_tmpIsIgnored);
          final boolean _tmpIsIsfav;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsfav);
          _tmpIsIsfav = _tmp_2 != 0;
          _item.setIsfav(_tmpIsIsfav);
          final boolean _tmpIsIsmemorized;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsmemorized);
          _tmpIsIsmemorized = _tmp_3 != 0;
          _item.setIsmemorized(_tmpIsIsmemorized);
          _item.setExamples(_cursor.getString(_cursorIndexOfExamples));
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
          _item.setOrd(_cursor.getInt(_cursorIndexOfOrd));
        }
        final SetsDetailsCombine _item_1 = new SetsDetailsCombine();
        _item_1.Color = _cursor.getString(_cursorIndexOfColor);
        _item_1.Tagname = _cursor.getString(_cursorIndexOfTagname);
        _item_1.images = _cursor.getString(_cursorIndexOfImages);
        _item_1.setSetsDetailsCardModel(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists cards from every set, ignored ones included, newest first. When isFavSettings is true
   * and the whole table holds more than one favourite, only favourites are returned.
   */
  @Override
  public List<SetsDetailsCombine> getSubSetsCardsAllWithIgnore(final boolean isFavSettings) {
    final String _sql = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n"
            + "left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n"
            + "left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n"
            + "where  1 = (case when (1 = ? and (SELECT Sum(case when isfav = 1 then 1 else 0 end)  from Setdetails) > 1) then isfav = 1 else 1 end)\n"
            + "group by Setdetails.SetdetailId\n"
            + "order by createdtime desc";
    // Only the favourite setting is bound, so the query is sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isFavSettings ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "SetdetailId");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setid");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "Term");
      final int _cursorIndexOfDefination = CursorUtil.getColumnIndexOrThrow(_cursor, "Defination");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "TagId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
      final int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnored");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
      final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "ismemorized");
      final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "Examples");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "Ord");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfTagname = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagname");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsDetailsModel _item;
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfSetdetailId) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfTerm) && _cursor.isNull(_cursorIndexOfDefination) && _cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfCreatedtime) && _cursor.isNull(_cursorIndexOfDuetoreview) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfIsfav) && _cursor.isNull(_cursorIndexOfIsmemorized) && _cursor.isNull(_cursorIndexOfExamples) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfOrd);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new SetsDetailsModel();
          _item.setSetdetailId(_cursor.getString(_cursorIndexOfSetdetailId));
          _item.setSetId(_cursor.getString(_cursorIndexOfSetId));
          _item.setTerm(_cursor.getString(_cursorIndexOfTerm));
          _item.setDefination(_cursor.getString(_cursorIndexOfDefination));
          _item.setTagId(_cursor.getString(_cursorIndexOfTagId));
          _item.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          _item.setDuetoreview(_cursor.getLong(_cursorIndexOfDuetoreview));
          final boolean _tmpIsIgnored;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIgnored);
          _tmpIsIgnored = _tmp_1 != 0;
          _item.setIgnored(_tmpIsIgnored);
          final boolean _tmpIsIsfav;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsfav);
          _tmpIsIsfav = _tmp_2 != 0;
          _item.setIsfav(_tmpIsIsfav);
          final boolean _tmpIsIsmemorized;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsmemorized);
          _tmpIsIsmemorized = _tmp_3 != 0;
          _item.setIsmemorized(_tmpIsIsmemorized);
          _item.setExamples(_cursor.getString(_cursorIndexOfExamples));
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
          _item.setOrd(_cursor.getInt(_cursorIndexOfOrd));
        }
        final SetsDetailsCombine _item_1 = new SetsDetailsCombine();
        _item_1.Color = _cursor.getString(_cursorIndexOfColor);
        _item_1.Tagname = _cursor.getString(_cursorIndexOfTagname);
        _item_1.images = _cursor.getString(_cursorIndexOfImages);
        _item_1.setSetsDetailsCardModel(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every card, across all sets, that is not memorized and not ignored, newest first.
   * These make up the review pool.
   */
  @Override
  public List<SetsDetailsCombine> getAllNeedReviewSubSetsCards() {
    final String _sql = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n"
            + "left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n"
            + "left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n"
            + "where 1=1 and ismemorized = 0 and Setdetails.isIgnored = 0\n"
            + "group by Setdetails.SetdetailId\n"
            + "order by createdtime desc";
    // The query takes no arguments, so the pooled query is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "SetdetailId");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setid");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "Term");
      final int _cursorIndexOfDefination = CursorUtil.getColumnIndexOrThrow(_cursor, "Defination");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "TagId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
      final int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnored");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
      final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "ismemorized");
      final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "Examples");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "Ord");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfTagname = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagname");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsDetailsModel _item;
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfSetdetailId) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfTerm) && _cursor.isNull(_cursorIndexOfDefination) && _cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfCreatedtime) && _cursor.isNull(_cursorIndexOfDuetoreview) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfIsfav) && _cursor.isNull(_cursorIndexOfIsmemorized) && _cursor.isNull(_cursorIndexOfExamples) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfOrd);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new SetsDetailsModel();
          _item.setSetdetailId(_cursor.getString(_cursorIndexOfSetdetailId));
          _item.setSetId(_cursor.getString(_cursorIndexOfSetId));
          _item.setTerm(_cursor.getString(_cursorIndexOfTerm));
          _item.setDefination(_cursor.getString(_cursorIndexOfDefination));
          _item.setTagId(_cursor.getString(_cursorIndexOfTagId));
          _item.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          _item.setDuetoreview(_cursor.getLong(_cursorIndexOfDuetoreview));
          final boolean _tmpIsIgnored;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIgnored);
          _tmpIsIgnored = _tmp != 0;
          _item.setIgnored(_tmpIsIgnored);
          final boolean _tmpIsIsfav;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
          _tmpIsIsfav = _tmp_1 != 0;
          _item.setIsfav(_tmpIsIsfav);
          final boolean _tmpIsIsmemorized;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsmemorized);
          _tmpIsIsmemorized = _tmp_2 != 0;
          _item.setIsmemorized(_tmpIsIsmemorized);
          _item.setExamples(_cursor.getString(_cursorIndexOfExamples));
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
          _item.setOrd(_cursor.getInt(_cursorIndexOfOrd));
        }
        final SetsDetailsCombine _item_1 = new SetsDetailsCombine();
        _item_1.Color = _cursor.getString(_cursorIndexOfColor);
        _item_1.Tagname = _cursor.getString(_cursorIndexOfTagname);
        _item_1.images = _cursor.getString(_cursorIndexOfImages);
        _item_1.setSetsDetailsCardModel(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the review pool of one set: cards that are neither memorized nor ignored, with tag and
   * image data, newest first.
   */
  @Override
  public List<SetsDetailsCombine> getNeedReviewSubSetsCards(final String SetsId) {
    final String _sql = "select Setdetails.*,Tagmaster.Color,Tagmaster.Tagname,group_concat(Imagename) images from Setdetails\n"
            + "left join Tagmaster on Tagmaster.Tagid = Setdetails.TagId\n"
            + "left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n"
            + "where setid=? and ismemorized = 0 and Setdetails.isIgnored = 0\n"
            + "group by Setdetails.SetdetailId\n"
            + "order by createdtime desc";
    // The set id fills the single setid placeholder. Null binds NULL, which matches no row and
    // gives an empty list.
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
      final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "SetdetailId");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setid");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "Term");
      final int _cursorIndexOfDefination = CursorUtil.getColumnIndexOrThrow(_cursor, "Defination");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "TagId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
      final int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnored");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
      final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "ismemorized");
      final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "Examples");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "Ord");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "Color");
      final int _cursorIndexOfTagname = CursorUtil.getColumnIndexOrThrow(_cursor, "Tagname");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsDetailsModel _item;
        final boolean _tmpIsNull = _cursor.isNull(_cursorIndexOfSetdetailId) && _cursor.isNull(_cursorIndexOfSetId) && _cursor.isNull(_cursorIndexOfTerm) && _cursor.isNull(_cursorIndexOfDefination) && _cursor.isNull(_cursorIndexOfTagId) && _cursor.isNull(_cursorIndexOfCreatedtime) && _cursor.isNull(_cursorIndexOfDuetoreview) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfIsfav) && _cursor.isNull(_cursorIndexOfIsmemorized) && _cursor.isNull(_cursorIndexOfExamples) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfOrd);
        if (_tmpIsNull) {
          _item = null;
        } else {
          _item = new SetsDetailsModel();
          _item.setSetdetailId(_cursor.getString(_cursorIndexOfSetdetailId));
          _item.setSetId(_cursor.getString(_cursorIndexOfSetId));
          _item.setTerm(_cursor.getString(_cursorIndexOfTerm));
          _item.setDefination(_cursor.getString(_cursorIndexOfDefination));
          _item.setTagId(_cursor.getString(_cursorIndexOfTagId));
          _item.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          _item.setDuetoreview(_cursor.getLong(_cursorIndexOfDuetoreview));
          final boolean _tmpIsIgnored;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIgnored);
          _tmpIsIgnored = _tmp != 0;
          _item.setIgnored(_tmpIsIgnored);
          final boolean _tmpIsIsfav;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
          _tmpIsIsfav = _tmp_1 != 0;
          _item.setIsfav(_tmpIsIsfav);
          final boolean _tmpIsIsmemorized;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsmemorized);
          _tmpIsIsmemorized = _tmp_2 != 0;
          _item.setIsmemorized(_tmpIsIsmemorized);
          _item.setExamples(_cursor.getString(_cursorIndexOfExamples));
          _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
          _item.setOrd(_cursor.getInt(_cursorIndexOfOrd));
        }
        final SetsDetailsCombine _item_1 = new SetsDetailsCombine();
        _item_1.Color = _cursor.getString(_cursorIndexOfColor);
        _item_1.Tagname = _cursor.getString(_cursorIndexOfTagname);
        _item_1.images = _cursor.getString(_cursorIndexOfImages);
        _item_1.setSetsDetailsCardModel(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every card of one set as plain models, with no joins and no filters on the flags. There
   * is no ORDER BY, so the row order is whatever SQLite returns.
   */
  @Override
  public List<SetsDetailsModel> getAllSubSetsCardsForTag(final String setsId) {
    final String _sql = "select * from setdetails where Setid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (setsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, setsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "SetdetailId");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "Setid");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "Term");
      final int _cursorIndexOfDefination = CursorUtil.getColumnIndexOrThrow(_cursor, "Defination");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "TagId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "Createdtime");
      final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndexOrThrow(_cursor, "Duetoreview");
      final int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "isIgnored");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndexOrThrow(_cursor, "isfav");
      final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndexOrThrow(_cursor, "ismemorized");
      final int _cursorIndexOfExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "Examples");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "Url");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "Ord");
      final List<SetsDetailsModel> _result = new ArrayList<SetsDetailsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // There is no all-null check here. A model is always created, so the list never holds
        // null.
        final SetsDetailsModel _item;
        _item = new SetsDetailsModel();
        _item.setSetdetailId(_cursor.getString(_cursorIndexOfSetdetailId));
        _item.setSetId(_cursor.getString(_cursorIndexOfSetId));
        _item.setTerm(_cursor.getString(_cursorIndexOfTerm));
        _item.setDefination(_cursor.getString(_cursorIndexOfDefination));
        _item.setTagId(_cursor.getString(_cursorIndexOfTagId));
        _item.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
        _item.setDuetoreview(_cursor.getLong(_cursorIndexOfDuetoreview));
        final boolean _tmpIsIgnored;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIgnored);
        _tmpIsIgnored = _tmp != 0;
        _item.setIgnored(_tmpIsIgnored);
        final boolean _tmpIsIsfav;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
        _tmpIsIsfav = _tmp_1 != 0;
        _item.setIsfav(_tmpIsIsfav);
        final boolean _tmpIsIsmemorized;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsmemorized);
        _tmpIsIsmemorized = _tmp_2 != 0;
        _item.setIsmemorized(_tmpIsIsmemorized);
        _item.setExamples(_cursor.getString(_cursorIndexOfExamples));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setOrd(_cursor.getInt(_cursorIndexOfOrd));
        _result.add(_item);
      }
      // An unknown set id gives an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the cards in a set whose term equals the given text. A result above 0 means the term is
   * already present. A null SetId or term binds NULL, so nothing matches and the count is 0.
   */
  @Override
  public int SubSetTermCheck(final String SetId, final String term) {
    final String _sql = "select count(*) isExists from setdetails\n"
            + "where setid=? and term=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (SetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SetId);
    }
    _argIndex = 2;
    if (term == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, term);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row. That row's first column is read as the count, and 0 is returned
      // if no row arrives.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query the caller builds, with its own SQL and arguments, so the selected columns can
   * vary. getColumnIndex returns -1 for an absent column instead of throwing, and each field is
   * set only when its column is present.
   */
  @Override
  public List<SetsDetailsCombine> getSubSetsCardsAll(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The SimpleSQLiteQuery passed in is not pooled, so it is not released. Only the cursor is
    // closed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfTagname = CursorUtil.getColumnIndex(_cursor, "Tagname");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "Color");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndex(_cursor, "images");
      final int _cursorIndexOfSetdetailId = CursorUtil.getColumnIndex(_cursor, "SetdetailId");
      final int _cursorIndexOfSetId = CursorUtil.getColumnIndex(_cursor, "Setid");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndex(_cursor, "Term");
      final int _cursorIndexOfDefination = CursorUtil.getColumnIndex(_cursor, "Defination");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndex(_cursor, "TagId");
      final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndex(_cursor, "Createdtime");
      final int _cursorIndexOfDuetoreview = CursorUtil.getColumnIndex(_cursor, "Duetoreview");
      final int _cursorIndexOfIgnored = CursorUtil.getColumnIndex(_cursor, "isIgnored");
      final int _cursorIndexOfIsfav = CursorUtil.getColumnIndex(_cursor, "isfav");
      final int _cursorIndexOfIsmemorized = CursorUtil.getColumnIndex(_cursor, "ismemorized");
      final int _cursorIndexOfExamples = CursorUtil.getColumnIndex(_cursor, "Examples");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "Url");
      final int _cursorIndexOfOrd = CursorUtil.getColumnIndex(_cursor, "Ord");
      final List<SetsDetailsCombine> _result = new ArrayList<SetsDetailsCombine>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SetsDetailsModel _item;
        // An absent column counts as null in this test. For example, a query that selects only
        // Tagname gives a null model together with a wrapper whose Tagname is filled.
        final boolean _tmpIsNull = (_cursorIndexOfSetdetailId == -1 || _cursor.isNull(_cursorIndexOfSetdetailId)) && (_cursorIndexOfSetId == -1 || _cursor.isNull(_cursorIndexOfSetId)) && (_cursorIndexOfTerm == -1 || _cursor.isNull(_cursorIndexOfTerm)) && (_cursorIndexOfDefination == -1 || _cursor.isNull(_cursorIndexOfDefination)) && (_cursorIndexOfTagId == -1 || _cursor.isNull(_cursorIndexOfTagId)) && (_cursorIndexOfCreatedtime == -1 || _cursor.isNull(_cursorIndexOfCreatedtime)) && (_cursorIndexOfDuetoreview == -1 || _cursor.isNull(_cursorIndexOfDuetoreview)) && (_cursorIndexOfIgnored == -1 || _cursor.isNull(_cursorIndexOfIgnored)) && (_cursorIndexOfIsfav == -1 || _cursor.isNull(_cursorIndexOfIsfav)) && (_cursorIndexOfIsmemorized == -1 || _cursor.isNull(_cursorIndexOfIsmemorized)) && (_cursorIndexOfExamples == -1 || _cursor.isNull(_cursorIndexOfExamples)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfOrd == -1 || _cursor.isNull(_cursorIndexOfOrd));
        if (_tmpIsNull) {
          _item = null;
        } else {
          // Fields whose columns are missing keep whatever values the SetsDetailsModel constructor
          // gives them.
          _item = new SetsDetailsModel();
          if (_cursorIndexOfSetdetailId != -1) {
            _item.setSetdetailId(_cursor.getString(_cursorIndexOfSetdetailId));
          }
          if (_cursorIndexOfSetId != -1) {
            _item.setSetId(_cursor.getString(_cursorIndexOfSetId));
          }
          if (_cursorIndexOfTerm != -1) {
            _item.setTerm(_cursor.getString(_cursorIndexOfTerm));
          }
          if (_cursorIndexOfDefination != -1) {
            _item.setDefination(_cursor.getString(_cursorIndexOfDefination));
          }
          if (_cursorIndexOfTagId != -1) {
            _item.setTagId(_cursor.getString(_cursorIndexOfTagId));
          }
          if (_cursorIndexOfCreatedtime != -1) {
            _item.setCreatedtime(_cursor.getLong(_cursorIndexOfCreatedtime));
          }
          if (_cursorIndexOfDuetoreview != -1) {
            _item.setDuetoreview(_cursor.getLong(_cursorIndexOfDuetoreview));
          }
          if (_cursorIndexOfIgnored != -1) {
            final boolean _tmpIsIgnored;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIgnored);
            _tmpIsIgnored = _tmp != 0;
            _item.setIgnored(_tmpIsIgnored);
          }
          if (_cursorIndexOfIsfav != -1) {
            final boolean _tmpIsIsfav;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsfav);
            _tmpIsIsfav = _tmp_1 != 0;
            _item.setIsfav(_tmpIsIsfav);
          }
          if (_cursorIndexOfIsmemorized != -1) {
            final boolean _tmpIsIsmemorized;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsmemorized);
            _tmpIsIsmemorized = _tmp_2 != 0;
            _item.setIsmemorized(_tmpIsIsmemorized);
          }
          if (_cursorIndexOfExamples != -1) {
            _item.setExamples(_cursor.getString(_cursorIndexOfExamples));
          }
          if (_cursorIndexOfUrl != -1) {
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
          }
          if (_cursorIndexOfOrd != -1) {
            _item.setOrd(_cursor.getInt(_cursorIndexOfOrd));
          }
        }
        // The wrapper fields are assigned only when their columns exist. A query without the tag
        // joins leaves Color, Tagname and images unassigned.
        final SetsDetailsCombine _item_1 = new SetsDetailsCombine();
        if (_cursorIndexOfTagname != -1) {
          _item_1.Tagname = _cursor.getString(_cursorIndexOfTagname);
        }
        if (_cursorIndexOfColor != -1) {
          _item_1.Color = _cursor.getString(_cursorIndexOfColor);
        }
        if (_cursorIndexOfImages != -1) {
          _item_1.images = _cursor.getString(_cursorIndexOfImages);
        }
        _item_1.setSetsDetailsCardModel(_item);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor is the only cleanup here, since the caller's query object needs no
      // release.
      _cursor.close();
    }
  }
}
