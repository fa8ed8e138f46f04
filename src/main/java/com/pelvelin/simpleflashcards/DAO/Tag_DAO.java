/*
 * Room data-access interface for tags: whole-row writes of TagMasterModel, the full tag list, and
 * an update that detaches a tag from cards.
 */
package com.pelvelin.simpleflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvelin.simpleflashcards.models.TagMasterModel;

import java.util.List;

@Dao
public interface Tag_DAO {

    @Insert
    void insertData(TagMasterModel data);

    @Delete
    void deleteData(TagMasterModel data);

    @Update
    void updateData(TagMasterModel data);

    /**
     * Matching cards are reset to tagid '0' rather than deleted, so they keep existing after their
     * tag goes.
     */
    @Query("UPDATE setdetails\n" +
            "set tagid='0'\n" +
            "where tagid=:tagid")
    void deleteTagInCards(String tagid);

    @Query("select * from tagmaster")
    List<TagMasterModel> getAlltag();
}
