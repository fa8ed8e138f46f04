/*
 * Bindable, parcelable record of one card's study statistics: three long timestamps and counts of
 * times studied, correct answers and wrong answers. Its labeled string getters prefix each value
 * with text, formatting timestamps through AppConstant.getLongToStringDate, so layouts can bind
 * them directly.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.pelvelin.simpleflashcards.helpers.AppConstant;

public class ProgressModel extends BaseObservable implements Parcelable{
    public long Createdtime;

    public long Duetoreview;

    public long startedOn;


    public int studied;

    public int correct;

    public int wrong;

    public ProgressModel(){

    }

    /**
     * Arguments go straight into fields in declaration order: Createdtime, Duetoreview, startedOn,
     * studied, correct, wrong.
     */
    public ProgressModel(long Createdtime, long Duetoreview, long startedOn, int studied , int correct , int wrong){
        this.Createdtime = Createdtime;
        this.Duetoreview = Duetoreview;
        this.startedOn = startedOn;
        this.studied = studied;
        this.correct = correct;
        this.wrong = wrong;
    }

    /**
     * Reads three longs then three ints, matching writeToParcel exactly; the two must change
     * together or values land in the wrong fields.
     */
    protected ProgressModel(Parcel in) {
        Createdtime = in.readLong();
        Duetoreview = in.readLong();
        startedOn = in.readLong();
        studied = in.readInt();
        correct = in.readInt();
        wrong = in.readInt();
    }

    public static final Creator<ProgressModel> CREATOR = new Creator<ProgressModel>() {
        @Override
        public ProgressModel createFromParcel(Parcel in) {
            return new ProgressModel(in);
        }

        @Override
        public ProgressModel[] newArray(int size) {
            return new ProgressModel[size];
        }
    };

    public long getCreatedtime() {
        return Createdtime;
    }

    public void setCreatedtime(long createdtime) {
        Createdtime = createdtime;
    }

    public long getDuetoreview() {
        return Duetoreview;
    }

    public void setDuetoreview(long duetoreview) {
        Duetoreview = duetoreview;
    }

    public long getStartedOn() {
        return startedOn;
    }

    public void setStartedOn(long startedOn) {
        this.startedOn = startedOn;
    }

    public int getStudied() {
        return studied;
    }

    public void setStudied(int studied) {
        this.studied = studied;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(Createdtime);
        parcel.writeLong(Duetoreview);
        parcel.writeLong(startedOn);
        parcel.writeInt(studied);
        parcel.writeInt(correct);
        parcel.writeInt(wrong);
    }

    /**
     * Three-line summary of creation date, due date and study count; the same pieces are also
     * available one by one through the getters below.
     */
    public String getProgressReview() {
        return "Card was added: " + AppConstant.getLongToStringDate(getCreatedtime()) +
                "\nDue to review: " + AppConstant.getLongToStringDate(getDuetoreview()) +
                "\nStudied: " + getStudied();
    }
    public String getCardWasAdded(){
        return  "Card was added: " + AppConstant.getLongToStringDate(getCreatedtime());
    }
    public String getDueToReview(){
        return "Due to review: " + AppConstant.getLongToStringDate(getDuetoreview());
    }

    public String getCardStudied() {
        return "Studied: " + getStudied();
    }
    /**
     * Correct and incorrect labels show the raw counts, e.g. correct 4 gives "Correct answers: 4".
     */
    public String getCorrectReviewCount() {
        return "Correct answers: " + getCorrect();
    }
    public String getIncorrectReviewCount() {
        return "Incorrect answers: " + getWrong();
    }
    /**
     * Formats Createdtime; startedOn is not read by any of these labeled getters.
     */
    public String getStartOnDate() {
        return "The collection of the stats started on " + AppConstant.getLongToStringDate(getCreatedtime());
    }
    /**
     * True whenever studied is non-zero, e.g. 3 gives true and 0 gives false.
     */
    public boolean getDisplayCorrect() {
        return getStudied() != 0;
    }
}
