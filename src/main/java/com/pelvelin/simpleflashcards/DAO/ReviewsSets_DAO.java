/*
 * Declares insert, delete and update for ReviewsModel rows; ReviewsSets_DAO_Impl carries them out
 * on the ReviewsSets table, and OR ABORT makes a constraint conflict throw.
 */
package com.pelvelin.simpleflashcards.DAO;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.pelvelin.simpleflashcards.models.ReviewsModel;

@Dao
public interface ReviewsSets_DAO {
    /*Insert*/
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertData(ReviewsModel data);
    /*Delete*/
    @Delete
    void deleteData(ReviewsModel data);
    /*Update*/
    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateData(ReviewsModel data);
}
