/*
 * Parcelable row combining a SetsModel with its category name and color and its memorized and
 * not-memorized card counts. Identity is the wrapped set's id, and the boolean and string getters
 * decide which actions and labels a set shows, some of them also consulting AppPref.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvelin.simpleflashcards.helpers.AppPref;

public class SetsCardsCombine implements Parcelable {
    /**
     * Starts as an empty SetsModel so getters that read it do not meet a null on a freshly built
     * object.
     */
    SetsModel setsCardModel = new SetsModel();
    public String Catname;
    public String Color;
    public int totalCards;
    public int notMemorized;
    public int Memorized = 0;

    public SetsCardsCombine() {

    }

    protected SetsCardsCombine(Parcel in) {
        // The nested SetsModel is read first with its own class loader, mirroring writeParcelable
        // in writeToParcel.
        setsCardModel = in.readParcelable(SetsModel.class.getClassLoader());
        Catname = in.readString();
        Color = in.readString();
        totalCards = in.readInt();
        notMemorized = in.readInt();
        Memorized = in.readInt();
    }

    public static final Creator<SetsCardsCombine> CREATOR = new Creator<SetsCardsCombine>() {
        @Override
        public SetsCardsCombine createFromParcel(Parcel in) {
            return new SetsCardsCombine(in);
        }

        @Override
        public SetsCardsCombine[] newArray(int size) {
            return new SetsCardsCombine[size];
        }
    };

    public SetsModel getSetsCardModel() {
        return setsCardModel;
    }

    public void setSetsCardModel(SetsModel setsCardModel) {
        this.setsCardModel = setsCardModel;
    }

    public String getCatname() {
        return Catname;
    }

    public void setCatname(String catname) {
        Catname = catname;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public int getTotalCards() {
        return totalCards;
    }

    public void setTotalCards(int totalCards) {
        this.totalCards = totalCards;
    }

    public int getNotMemorized() {
        return notMemorized;
    }

    public void setNotMemorized(int notMemorized) {
        this.notMemorized = notMemorized;
    }

    public int getMemorized() {
        return Memorized;
    }

    public void setMemorized(int memorized) {
        Memorized = memorized;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(setsCardModel, i);
        parcel.writeString(Catname);
        parcel.writeString(Color);
        parcel.writeInt(totalCards);
        parcel.writeInt(notMemorized);
        parcel.writeInt(Memorized);
    }

    /**
     * Two rows are equal when their sets share an id, whatever their counts or category; the id of
     * this object's set is dereferenced, so it must not be null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SetsCardsCombine setsCardsCombine  = (SetsCardsCombine) obj ;
        return this.setsCardModel.getSetId().equals(setsCardsCombine.setsCardModel.getSetId());
    }

    /**
     * Matches equals by hashing only the set id, using 0 when it is null.
     */
    @Override
    public int hashCode() {
        return setsCardModel.getSetId() == null ? 0 : setsCardModel.getSetId().hashCode();
    }

    /**
     * Memorized over total, e.g. 3 memorized and 7 not memorized gives "3/10".
     */
    public String getMemorizedCard(){
        return getMemorized() +"/"+ (getNotMemorized()+ getMemorized());
    }

    public String checkCategory() {
        return getCatname() != null ? getCatname() : "None";
    }
    /**
     * Removed sets are never shown; others show when not archived, or when the AppPref archive
     * setting is on.
     */
    public boolean getDisplayArchive() {
        if (getSetsCardModel().isRemoved)  return false;
        else return getSetsCardModel().isArchive() == false || AppPref.getArchive();
    }
    /**
     * True while the set has fewer than 5 cards, e.g. 4 cards gives true.
     */
    public boolean getDisplayAddButton() {
        return getNotMemorized() + getMemorized() < 5;
    }
    /**
     * Needs at least 5 cards with at least one not memorized; 6 cards all memorized gives false,
     * as does 4 cards.
     */
    public boolean getDisplayReviewButton(){
        if (getNotMemorized() == 0)
            return false;
        return getNotMemorized() + getMemorized() >= 5;
    }
    /**
     * With 6 cards all memorized both checks are false, so this returns false.
     */
    public boolean showOnlyPractice() {
        return (getDisplayAddButton() || getDisplayReviewButton());
    }
    /**
     * Returns true when the set is not removed.
     */
    public boolean isRemoveSets(){
        return getSetsCardModel().isRemoved == false;
    }
    /**
     * Label for the archive toggle: "Restore" for an archived set, "Archive" otherwise.
     */
    public String isArchiveSets(){
        if (getSetsCardModel().isArchive())
            return "Restore";
        return "Archive";
    }
    /**
     * Same null-to-white default as CategoryModel, with the default stored back into the field.
     */
    public int getColorCode() {
        if (Color == null)
            Color = "#ffffff";
        return android.graphics.Color.parseColor(Color);
    }
}
