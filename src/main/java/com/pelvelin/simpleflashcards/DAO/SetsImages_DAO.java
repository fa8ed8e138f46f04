/*
 * Declares Room access to the SetsImages table, which links image names to cards by SetdetailId,
 * with single-row writes and deletes by card, by name or by a list of names.
 */
package com.pelvelin.simpleflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pelvelin.simpleflashcards.models.SetsImagesModel;

@Dao
public interface SetsImages_DAO {
    /*Insert*/
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertData(SetsImagesModel data);
    /*Delete*/
    @Delete
    void deleteData(SetsImagesModel data);
    /*Update*/
    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateData(SetsImagesModel data);
    /*Delete data via SetDetailsId*/
    @Query("delete from SetsImages where SetdetailId=:SetDetailId")
    void deleteSubSetCardsImage(String SetDetailId);
    @Query("DELETE FROM SetsImages where Imagename =:imageName")
    void deleteRecordImageByName(String imageName);
    /**
     * The left join yields one entry per image plus a null entry for each card of the set that has
     * no image.
     */
    @Query("select Imagename from Setdetails\n" +
            "left join SetsImages on SetsImages.SetdetailId = Setdetails.SetdetailId\n" +
            "where setid=:SetsId")
    String[] recordImageName(String SetsId);
    @Query("delete from SetsImages where Imagename in (:images)")
    void deleteAllDataImages(String[] images);
}
