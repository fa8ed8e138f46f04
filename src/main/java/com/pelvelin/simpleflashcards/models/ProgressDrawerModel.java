/*
 * Bindable, parcelable holder for three progress counters: cards newly added, cards studied and
 * reviews completed, with a combined text summary.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ProgressDrawerModel extends BaseObservable implements Parcelable {
    /**
     * Fields are public, so callers can change the counts without going through the setters.
     */
    public int newAdded;
    public int cardStudied;
    public int reviewCompleted;

    public ProgressDrawerModel(){

    }

    public ProgressDrawerModel(int newAdded, int cardStudied, int reviewCompleted) {
        this.newAdded = newAdded;
        this.cardStudied = cardStudied;
        this.reviewCompleted = reviewCompleted;
    }

    /**
     * Reads three ints in the order writeToParcel writes them: newAdded, cardStudied,
     * reviewCompleted.
     */
    protected ProgressDrawerModel(Parcel in) {
        newAdded = in.readInt();
        cardStudied = in.readInt();
        reviewCompleted = in.readInt();
    }

    public static final Creator<ProgressDrawerModel> CREATOR = new Creator<ProgressDrawerModel>() {
        @Override
        public ProgressDrawerModel createFromParcel(Parcel in) {
            return new ProgressDrawerModel(in);
        }

        @Override
        public ProgressDrawerModel[] newArray(int size) {
            return new ProgressDrawerModel[size];
        }
    };

    /**
     * Getters return the counters as strings so they can be bound straight to text, while setters
     * still take ints.
     */
    public String getNewAdded() {
        return String.valueOf(newAdded);
    }

    public void setNewAdded(int newAdded) {
        this.newAdded = newAdded;
    }

    public String getCardStudied() {
        return String.valueOf(cardStudied);
    }

    public void setCardStudied(int cardStudied) {
        this.cardStudied = cardStudied;
    }

    public String getReviewCompleted() {
        return String.valueOf(reviewCompleted);
    }

    public void setReviewCompleted(int reviewCompleted) {
        this.reviewCompleted = reviewCompleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(newAdded);
        parcel.writeInt(cardStudied);
        parcel.writeInt(reviewCompleted);
    }
    /**
     * The summary lines run new cards, reviews completed, cards studied, which differs from the
     * field order: counts 2, 5, 9 from the constructor give New Cards: 2, Reviews Completed: 9,
     * Cards Studied: 5.
     */
    public String getProgressReview() {
        return "New Cards: " + getNewAdded() +
                "\nReviews Completed: " + getReviewCompleted() +
                "\nCards Studied: " + getCardStudied();
    }
}
