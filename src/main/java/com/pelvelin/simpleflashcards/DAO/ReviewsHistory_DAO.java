/*
 * Declares review-history access: insert, delete or update a history record, fetch progress either
 * by a date string or by a numeric id, and list progress days for an id.
 */
package com.pelvelin.simpleflashcards.DAO;

import com.pelvelin.simpleflashcards.models.ProgressDrawerModel;
import com.pelvelin.simpleflashcards.models.ProgressModel;
import com.pelvelin.simpleflashcards.models.ReviewsHistoryModel;

import java.util.List;

public interface ReviewsHistory_DAO {

    void insertData(ReviewsHistoryModel data);

    void deleteData(ReviewsHistoryModel data);

    void updateData(ReviewsHistoryModel data);



    ProgressModel getProgressHistory(String progressdate);

    ProgressDrawerModel getProgressHistory(long progressid);

    List<String> getProgressDays(String id);
}
