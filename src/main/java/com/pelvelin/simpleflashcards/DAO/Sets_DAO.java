/*
 * Room data-access interface for flashcard sets: whole-row writes go through SetsModel, while the
 * query methods work on set ids against the sets, setdetails, setcards and image tables. Archiving
 * is a flag on setdetails rows, so the archive and restore updates move cards between the active
 * lists (archive=0) and the restore list (archive=1) without deleting them. The three card queries
 * share one projection that flattens each card into SetsCardsCombine, filling term_* or def_*
 * columns by category. The count queries fill SetsCardCountModel, and deleting a set's images
 * depends on call order, as noted on deleteSetsImages.
 */
package com.pelvelin.simpleflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvelin.simpleflashcards.models.SetsCardCountModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsModel;

import java.util.List;

//Dao is use to call sql query in clean way
@Dao
public interface Sets_DAO {

    /**
     * With REPLACE, inserting a row that conflicts on a unique or primary key removes the old row
     * and writes the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertData(SetsModel data);

    @Delete
    void deleteData(SetsModel data);

    @Update
    void updateData(SetsModel data);

    /**
     * Archives every setdetails row of the set, so its cards drop out of the non-archived queries
     * and become candidates for getAllRestoreSetsCards.
     */
    @Query("Update setdetails set archive=1 where setsid=:setsid")
    void SetsCardsArchive(String setsid,boolean isArchive);

    /**
     * Un-archives all rows of the set at once, not only rows archived one by one.
     */
    @Query("Update setdetails set archive=0 where setsid=:setsid")
    void RestoreSetsCards(String setsid);

    @Query("delete from Setcards where setsid=:setsid")
    void deleteSetsCards(String setsid);

    @Query("delete from Setsdetails where setsid=:setsid")
    void deleteSetsDetail(String setsid);

    @Query("delete from Sets where Setsid=:setsid")
    void deleteSets(String setsid);

    /**
     * Finds images through setdetails, so it must run while the set's setdetails rows still exist;
     * once those are removed the subquery matches nothing and the images stay.
     */
    @Query("delete from image where setdetailsid in (select setdetailsid from setdetails where setsid=:setsid)")
    void deleteSetsImages(String setsid);

    /**
     * Only active rows change; archived rows keep the category they had when they were archived.
     */
    @Query("Update setdetails set category=:category where setsid=:setsid and archive=0")
    void updateSetCardsCategory(String setsid,String category);

    /**
     * Returns each active card once. The inner join with image drops cards that have no image row,
     * and grouping by set and setcardid collapses the duplicates that several images would create.
     * Window functions run after grouping, so row_number renumbers the cards 1..n by setcardid and
     * replaces the stored setdetailsid. Each group holds one setcardid, so groupid is setcardid
     * minus its rank plus one: ids 5, 6 and 9 at ranks 1, 2 and 3 give 5, 5 and 7, and runs of
     * consecutive ids share a groupid. Output is ordered by setsid, but the numbering follows
     * setcardid.
     */
    @Query("select row_number() over (order by sc.setcardid) as setdetailsid,sd.Setsid,sc.setcardid,max(sc.setcardid)-row_number() over (order by sc.setcardid)+1 as groupid, category,\n" +
            "(case when category='Term' then term_text end) as term_text,\n" +
            "(case when category='Term' then term_langid end) as term_langid,\n" +
            "(case when category='Term' then term_rtl end) as term_rtl,\n" +
            "(case when category='Term' then term_ttsid end) as term_ttsid,\n" +
            "(case when category='Term' then replace(term_audio_title, sc.Setcardid, row_number() over (order by sc.setcardid)) end) as term_audio_title,\n" +
            "(case when category='Term' then (CAST (sc.Setcardid as INTEGER)-1)||row_number() over (order by sc.setcardid) end) as term_audio_filename,\n" +
            "(case when category='Term' then term_image end) as term_image,\n" +
            "(case when category='Define' then term_text end) as def_text," +
            "(case when category='Define' then term_langid end) as def_langid,\n" +
            "(case when category='Define' then term_rtl end) as def_rtl,\n" +
            "(case when category='Define' then term_ttsid end) as def_ttsid,\n" +
            "(case when category='Define' then replace(term_audio_title, sc.Setcardid, row_number() over (order by sc.setcardid)) end) as def_audio_title,\n" +
            "(case when category='Define' then (CAST (sc.Setcardid as INTEGER)-1)||row_number() over (order by sc.setcardid) end) as def_audio_filename,\n" +
            "(case when category='Define' then term_image end) as def_image,\n" +
            "sd.memorize_level,sd.last_reviewed,sd.createdon,sd.modifiedon\n" +
            "from setdetails sd\n" +
            "inner join sets s on sd.setsid=s.setsid\n" +
            "inner join setcards sc on sd.setcardsid=sc.setcardid\n" +
            "inner join image i on sd.setdetailsid=i.setdetailsid\n" +
            "where sd.archive=0\n" +
            "group by sd.Setsid,sc.setcardid\n" +
            "order by sd.setsid")
    List<SetsCardsCombine> getAllSetsCards();

    /**
     * Same projection as getAllSetsCards, limited to cards with memorize_level below 80; a card at
     * exactly 80 is left out here and is counted by getSetsMemorizedSetsDetailCount (>79).
     */
    @Query("select row_number() over (order by sc.setcardid) as setdetailsid,sd.Setsid,sc.setcardid,max(sc.setcardid)-row_number() over (order by sc.setcardid)+1 as groupid, category,\n" +
            "(case when category='Term' then term_text end) as term_text,\n" +
            "(case when category='Term' then term_langid end) as term_langid,\n" +
            "(case when category='Term' then term_rtl end) as term_rtl,\n" +
            "(case when category='Term' then term_ttsid end) as term_ttsid,\n" +
            "(case when category='Term' then replace(term_audio_title, sc.Setcardid, row_number() over (order by sc.setcardid)) end) as term_audio_title,\n" +
            "(case when category='Term' then (CAST (sc.Setcardid as INTEGER)-1)||row_number() over (order by sc.setcardid) end) as term_audio_filename,\n" +
            "(case when category='Term' then term_image end) as term_image,\n" +
            "(case when category='Define' then term_text end) as def_text," +
            "(case when category='Define' then term_langid end) as def_langid,\n" +
            "(case when category='Define' then term_rtl end) as def_rtl,\n" +
            "(case when category='Define' then term_ttsid end) as def_ttsid,\n" +
            "(case when category='Define' then replace(term_audio_title, sc.Setcardid, row_number() over (order by sc.setcardid)) end) as def_audio_title,\n" +
            "(case when category='Define' then (CAST (sc.Setcardid as INTEGER)-1)||row_number() over (order by sc.setcardid) end) as def_audio_filename,\n" +
            "(case when category='Define' then term_image end) as def_image,\n" +
            "sd.memorize_level,sd.last_reviewed,sd.createdon,sd.modifiedon\n" +
            "from setdetails sd\n" +
            "inner join sets s on sd.setsid=s.setsid\n" +
            "inner join setcards sc on sd.setcardsid=sc.setcardid\n" +
            "inner join image i on sd.setdetailsid=i.setdetailsid\n" +
            "where sd.archive=0 and sd.memorize_level<80\n" +
            "group by sd.Setsid,sc.setcardid\n" +
            "order by sd.setsid")
    List<SetsCardsCombine> getAllNeedReviewSetsCards();

    /**
     * Same projection again, over archived rows only, and it feeds the restore list;
     * RestoreSetsCards moves a whole set back.
     */
    @Query("select row_number() over (order by sc.setcardid) as setdetailsid,sd.Setsid,sc.setcardid,max(sc.setcardid)-row_number() over (order by sc.setcardid)+1 as groupid, category,\n" +
            "(case when category='Term' then term_text end) as term_text,\n" +
            "(case when category='Term' then term_langid end) as term_langid,\n" +
            "(case when category='Term' then term_rtl end) as term_rtl,\n" +
            "(case when category='Term' then term_ttsid end) as term_ttsid,\n" +
            "(case when category='Term' then replace(term_audio_title, sc.Setcardid, row_number() over (order by sc.setcardid)) end) as term_audio_title,\n" +
            "(case when category='Term' then (CAST (sc.Setcardid as INTEGER)-1)||row_number() over (order by sc.setcardid) end) as term_audio_filename,\n" +
            "(case when category='Term' then term_image end) as term_image,\n" +
            "(case when category='Define' then term_text end) as def_text," +
            "(case when category='Define' then term_langid end) as def_langid,\n" +
            "(case when category='Define' then term_rtl end) as def_rtl,\n" +
            "(case when category='Define' then term_ttsid end) as def_ttsid,\n" +
            "(case when category='Define' then replace(term_audio_title, sc.Setcardid, row_number() over (order by sc.setcardid)) end) as def_audio_title,\n" +
            "(case when category='Define' then (CAST (sc.Setcardid as INTEGER)-1)||row_number() over (order by sc.setcardid) end) as def_audio_filename,\n" +
            "(case when category='Define' then term_image end) as def_image,\n" +
            "sd.memorize_level,sd.last_reviewed,sd.createdon,sd.modifiedon\n" +
            "from setdetails sd\n" +
            "inner join sets s on sd.setsid=s.setsid\n" +
            "inner join setcards sc on sd.setcardsid=sc.setcardid\n" +
            "inner join image i on sd.setdetailsid=i.setdetailsid\n" +
            "where sd.archive=1\n" +
            "group by sd.Setsid,sc.setcardid\n" +
            "order by sd.setsid")
    List<SetsCardsCombine> getAllRestoreSetsCards();

    /**
     * Produces one summary row over non-archived sets. The subquery counts each set's active
     * setdetails rows and how many of them have a last_reviewed date. The left join keeps sets
     * with no cards, and ifnull turns their NULL sums into 0. setscount adds only the STUDY_TYPE
     * and DICTION_TYPE tallies. For example, set A (STUDY_TYPE, 3 cards, 1 reviewed) and set B
     * (DICTION_TYPE, no cards) give setscount 2, setcardscount 3 and memorizedcards 1.
     */
    @Query("select ifnull(sum(case s.settype when 'STUDY_TYPE' then 1 else 0 end),0)+ifnull(sum(case s.settype when 'DICTION_TYPE' then 1 else 0 end),0) setscount, sum(case s.settype when 'STUDY_TYPE' then 1 else 0 end) studyset,sum(case s.settype when 'DICTION_TYPE' then 1 else 0 end) dictionset,\n" +
            "ifnull(sum(setcount),0) setcardscount,\n" +
            "ifnull(sum(memorized),0) memorizedcards\n" +
            "from sets s \n" +
            "left join \n" +
            "(select sd.setsid,count(sd.setcardsid) setcount,sum(case when sd.last_reviewed is not null then 1 else 0 end) memorized\n" +
            "from setdetails sd\n" +
            "where sd.archive=0\n" +
            "group by sd.setsid) sd on s.setsid=sd.setsid\n" +
            "where s.archive=0\n" +
            "order by s.createdon desc")
    SetsCardCountModel getAllSetsMemorizedCount();

    /**
     * Despite the alias, this counts every active setdetails row of the set, reviewed or not; a
     * set with no rows gives 0.
     */
    @Query("select count(*) memorizedcards\n" +
            "from setdetails sd\n" +
            "where sd.archive=0 and sd.setsid=:setsid")
    SetsCardCountModel getSetsMemorizedCount(String setsid);

    /**
     * Counts the set's active cards at memorize_level 80 or above, and only while the set itself
     * is not archived; the threshold is the complement of the <80 filter in
     * getAllNeedReviewSetsCards.
     */
    @Query("select count(sd.setsid) memorizedcards \n" +
            "from setdetails sd\n" +
            "inner join sets s on sd.setsid=s.setsid\n" +
            "where sd.memorize_level>79\n" +
            "and sd.archive=0\n" +
            "and s.archive=0\n" +
            "and sd.setsid=(:setsid)\n")
    SetsCardCountModel getSetsMemorizedSetsDetailCount(String setsid);
}
