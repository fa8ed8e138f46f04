/*
 * Bindable, parcelable pair of a history id string and a long date, with plain getters and
 * setters.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ReviewsHistoryModel extends BaseObservable implements Parcelable {

    String HistoryId;
    long HistoryDate;

    /**
     * The no-argument constructor leaves the id null and the date 0.
     */
    public ReviewsHistoryModel(){

    }

    public ReviewsHistoryModel(String historyId, long historyDate) {
        HistoryId = historyId;
        HistoryDate = historyDate;
    }

    /**
     * Reads the id then the date, the same order writeToParcel uses; reordering one side alone
     * would corrupt both values.
     */
    protected ReviewsHistoryModel(Parcel in) {
        HistoryId = in.readString();
        HistoryDate = in.readLong();
    }

    public static final Creator<ReviewsHistoryModel> CREATOR = new Creator<ReviewsHistoryModel>() {
        @Override
        public ReviewsHistoryModel createFromParcel(Parcel in) {
            return new ReviewsHistoryModel(in);
        }

        @Override
        public ReviewsHistoryModel[] newArray(int size) {
            return new ReviewsHistoryModel[size];
        }
    };

    public String getHistoryId() {
        return HistoryId;
    }

    public void setHistoryId(String historyId) {
        HistoryId = historyId;
    }

    public long getHistoryDate() {
        return HistoryDate;
    }

    public void setHistoryDate(long historyDate) {
        HistoryDate = historyDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The id may be null; Parcel.writeString accepts null and readString gives it back as
        // null.
        parcel.writeString(HistoryId);
        parcel.writeLong(HistoryDate);
    }
}
