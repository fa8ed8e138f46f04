/*
 * Bindable, parcelable record tying a review id to a set-detail id, with a long review date and a
 * memorized flag.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class ReviewsModel extends BaseObservable implements Parcelable {

    String ReviewId;
    String SetdetailId;
    long ReviewDate;
    boolean ismemorized;

    /**
     * The no-argument constructor leaves both ids null, the date 0 and the flag false.
     */
    public ReviewsModel(){

    }

    /**
     * Arguments map one to one onto the four fields in declaration order.
     */
    public ReviewsModel(String reviewId, String setdetailId, long reviewDate, boolean ismemorized) {
        ReviewId = reviewId;
        SetdetailId = setdetailId;
        ReviewDate = reviewDate;
        this.ismemorized = ismemorized;
    }

    /**
     * Field order matches writeToParcel: two strings, a long, then one byte for the flag.
     */
    protected ReviewsModel(Parcel in) {
        ReviewId = in.readString();
        SetdetailId = in.readString();
        ReviewDate = in.readLong();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        ismemorized = in.readByte() != 0;
    }

    public static final Creator<ReviewsModel> CREATOR = new Creator<ReviewsModel>() {
        @Override
        public ReviewsModel createFromParcel(Parcel in) {
            return new ReviewsModel(in);
        }

        @Override
        public ReviewsModel[] newArray(int size) {
            return new ReviewsModel[size];
        }
    };

    public String getReviewId() {
        return ReviewId;
    }

    public void setReviewId(String reviewId) {
        ReviewId = reviewId;
    }

    public String getSetdetailId() {
        return SetdetailId;
    }

    public void setSetdetailId(String setdetailId) {
        SetdetailId = setdetailId;
    }

    public long getReviewDate() {
        return ReviewDate;
    }

    public void setReviewDate(long reviewDate) {
        ReviewDate = reviewDate;
    }

    public boolean isIsmemorized() {
        return ismemorized;
    }

    public void setIsmemorized(boolean ismemorized) {
        this.ismemorized = ismemorized;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ReviewId);
        parcel.writeString(SetdetailId);
        parcel.writeLong(ReviewDate);
        parcel.writeByte((byte) (ismemorized ? 1 : 0));
    }
}
