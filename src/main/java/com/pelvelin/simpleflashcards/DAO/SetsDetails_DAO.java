/*
 * Declares Room access to the setdetails card table: inserts, deletes and updates of
 * SetsDetailsModel, plus single-column updates for one card or a whole set. It also lists cards
 * filtered by set and by the memorize, suspended and ighseStatus columns. Boolean parameters reach
 * SQLite as 1 or 0, and due times are compared in epoch milliseconds.
 */
package com.pelvelin.simpleflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

import java.util.List;

/**
 * Each :name placeholder is bound from the parameter of that name; a boolean binds as 1 for true
 * and 0 for false, so ignoreStatus true selects rows whose ighseStatus is 1.
 */
@Dao
public interface SetsDetails_DAO {
    /*Insert*/
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertData(SetsDetailsModel data);

    /**
     * Under OR ABORT, one conflicting row makes the call throw, and because Room runs a list
     * insert in one transaction, none of that list is kept.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertDataList(List<SetsDetailsModel> data);
    /*Delete*/
    @Delete
    void deleteData(SetsDetailsModel data);
    /*Update*/
    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateData(SetsDetailsModel data);
    /*Get Card via Id*/
    @Query("select * from setdetails where setid=:SetsId and memorize=0 and ighseStatus=:ignoreStatus and memorize<2 and suspended=0")
    public List<SetsDetailsCombine> getSubSetsCardsById(String SetsId,boolean ignoreStatus);
    /*Get Card via Id With Ignore Cards*/
    @Query("select * from setdetails where setid=:SetsId and ighseStatus=:ignoreStatus")
    public List<SetsDetailsCombine> getSubSetsCardsByIdWithIgnore(String SetsId,boolean ignoreStatus);

    /**
     * Runs whatever SQL the caller puts in the SimpleSQLiteQuery; its result columns are mapped
     * onto SetsDetailsCombine, so they must carry that class's column names.
     */
    @RawQuery()
    public List<SetsDetailsCombine> getSubSetsCardsAll(SimpleSQLiteQuery simpleSQLiteQuery);

    /**
     * Reads across every set, filtered only by the ignore flag.
     */
    @Query("select * from setdetails where ighseStatus=:ignoreStatus" )
    public List<SetsDetailsCombine> getSubSetsCardsAllWithIgnore(boolean ignoreStatus);
    /*Set memorized status of a card*/
    @Query("update setdetails SET Memorize = :memorized WHERE SetdetailId = :SetDetailId")
    public void SubSetCardsMemorized(String SetDetailId,boolean memorized);
    /*Set favourite status of a card*/
    @Query("update setdetails SET FavStatus = :FavStatus WHERE SetdetailId = :SetId")
    public void SubSetCardsFav(String SetId,boolean FavStatus);
    /*Set ignore status of a card*/
    @Query("update setdetails SET ighseStatus = :ignore WHERE SetdetailId = :SetId")
    public void SubSetCardsIgnore(String SetId,boolean ignore);
    /*UPDATE SETS TAG*/
    @Query("update setdetails SET tag = :tag WHERE setid = :setId")
    public void updateSetCardsTag(String setId,String tag);
    /*Term Check*/
    @Query("select count(*) from setdetails where setid=:setId AND Term = :term")
    int SubSetTermCheck(String setId, String term);
    /*Remove ignore status from all cards of a set*/
    @Query("update setdetails SET ighseStatus = 0 WHERE setid = :SetId AND ighseStatus = 1")
    public void updateAllIgnoreRemove(String SetId);
    /*Cards due for review*/
    @Query("select setdetails.*,sets.Setsname from setdetails join sets on sets.setid = setdetails.setid where Duetoreview <= strftime('%s','now') * 1000 and memorize = 0 and ighseStatus = 0 and suspended=0 order by setdetails.setsdetails_id desc")
    public List<SetsDetailsCombine> getAllNeedReviewSubSetsCards();
    /**
     * The filter matches the list above, narrowed to one set. A card is due when Duetoreview is at
     * or before now; strftime('%s','now') * 1000 turns the current epoch seconds into
     * milliseconds. The card must also be not memorized, not ignored and not suspended. The inner
     * join drops cards whose setid has no row in sets, and rows come in descending setsdetails_id
     * order.
     */
    @Query("select setdetails.*,sets.Setsname from setdetails join sets on setdetails.setid = sets.setid where Duetoreview <= strftime('%s','now') * 1000 and memorize = 0 and ighseStatus = 0 and suspended=0 and setdetails.setid = :setId order by setdetails.setsdetails_id desc")
    public List<SetsDetailsCombine> getNeedReviewSubSetsCards(String setId);

    /**
     * The tag argument is matched against the setid column, returning every card of that set with
     * no status filter.
     */
    @Query("select * from setdetails where setid = :tag")
    public List<SetsDetailsModel> getAllSubSetsCardsForTag(String tag);
    /*UPDATE SETS SETs ID*/
    @Query("update setdetails SET setid = :newId WHERE setid = :oldId")
    public void updateSetsId(String oldId, String newId);
    /*zero memorize and favorite if user remove sets from History*/
    @Query("update setdetails SET memorize = 0,FavStatus=0 where setid=:setId")
    public void setZeroMemorize(String setId);
    /*Update duetoreview*/
    @Query("update setdetails SET Duetoreview = :due WHERE setdetailId = :SetDetailId")
    public void updateDueToReview(String SetDetailId, long due);
    /*Update fav*/
    @Query("update setdetails SET FavStatus =:fav where setid=:setId")
    public void updateFavAllSubSet(String setId,int fav);
    /*Remove all fav*/
    @Query("update setdetails SET FavStatus = 0 where setid=:setId")
    public void updateRemoveFavAllSubSet(String setId);
}
