/*
 * Plain record for one flashcard: its id, owning set id, term, definition, tag id, created and
 * due-to-review times as longs, ignored, favourite and memorised flags, example text, url and an
 * ordering number. It moves between components as a Parcelable, writing fields in a fixed order
 * that the Parcel constructor reads back in the same order. The two checkbox flags are not
 * parcelled and come back false. Equality and hashing use only SetdetailId.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public class SetsDetailsModel extends BaseObservable implements Parcelable {
    String SetdetailId;
    String SetId;
    String term;
    String defination;
    String tagId;
    long createdtime;
    long duetoreview;
    boolean isIgnored;
    boolean isfav;
    boolean ismemorized;
    String examples;
    String url;
    int ord;
    /**
     * Selection state for list screens. It is left out of the parcel, so a card rebuilt from a
     * parcel always starts unchecked.
     */
    private boolean isChecked = false;
    /**
     * A second selection flag kept beside isChecked. It is likewise not parcelled.
     */
    private boolean isCheckedOld = false;

    public SetsDetailsModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, two longs, three flag bytes,
     * two strings, then an int. Reordering either side moves values into the wrong fields.
     */
    protected SetsDetailsModel(Parcel in) {
        SetdetailId = in.readString();
        SetId = in.readString();
        term = in.readString();
        defination = in.readString();
        tagId = in.readString();
        createdtime = in.readLong();
        duetoreview = in.readLong();
        // Each flag is stored as one byte, and any non-zero byte reads back as true.
        isIgnored = in.readByte() != 0;
        isfav = in.readByte() != 0;
        ismemorized = in.readByte() != 0;
        examples = in.readString();
        url = in.readString();
        ord = in.readInt();
    }

    public SetsDetailsModel(String setdetailId, String setId, String term, String defination, String tagId, long createdtime, long duetoreview, boolean isIgnored, boolean isfav, boolean ismemorized, String examples, String url, int ord) {
        SetdetailId = setdetailId;
        SetId = setId;
        this.term = term;
        this.defination = defination;
        this.tagId = tagId;
        this.createdtime = createdtime;
        this.duetoreview = duetoreview;
        this.isIgnored = isIgnored;
        this.isfav = isfav;
        this.ismemorized = ismemorized;
        this.examples = examples;
        this.url = url;
        this.ord = ord;
    }

    public String getSetdetailId() {
        return SetdetailId;
    }

    public void setSetdetailId(String setdetailId) {
        SetdetailId = setdetailId;
    }

    public String getSetId() {
        return SetId;
    }

    public void setSetId(String setId) {
        SetId = setId;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getDefination() {
        return defination;
    }

    public void setDefination(String defination) {
        this.defination = defination;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public long getDuetoreview() {
        return duetoreview;
    }

    public void setDuetoreview(long duetoreview) {
        this.duetoreview = duetoreview;
    }

    public boolean isIgnored() {
        return isIgnored;
    }

    public void setIgnored(boolean ignored) {
        isIgnored = ignored;
    }

    public boolean isIsfav() {
        return isfav;
    }

    public void setIsfav(boolean isfav) {
        this.isfav = isfav;
    }

    public boolean isIsmemorized() {
        return ismemorized;
    }

    public void setIsmemorized(boolean ismemorized) {
        this.ismemorized = ismemorized;
    }

    public String getExamples() {
        return examples;
    }

    public void setExamples(String examples) {
        this.examples = examples;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrd() {
        return ord;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isCheckedOld() {
        return isCheckedOld;
    }

    public void setCheckedOld(boolean checkedOld) {
        isCheckedOld = checkedOld;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(SetdetailId);
        parcel.writeString(SetId);
        parcel.writeString(term);
        parcel.writeString(defination);
        parcel.writeString(tagId);
        parcel.writeLong(createdtime);
        parcel.writeLong(duetoreview);
        // Booleans are written as 1 or 0 bytes to match the byte reads in the Parcel constructor.
        parcel.writeByte((byte) (isIgnored ? 1 : 0));
        parcel.writeByte((byte) (isfav ? 1 : 0));
        parcel.writeByte((byte) (ismemorized ? 1 : 0));
        parcel.writeString(examples);
        parcel.writeString(url);
        parcel.writeInt(ord);
    }

    public static final Creator<SetsDetailsModel> CREATOR = new Creator<SetsDetailsModel>() {
        @Override
        public SetsDetailsModel createFromParcel(Parcel in) {
            return new SetsDetailsModel(in);
        }

        @Override
        public SetsDetailsModel[] newArray(int size) {
            return new SetsDetailsModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // getClass comparison, unlike an instanceof test, treats subclasses as unequal.
        if (obj == null || getClass() != obj.getClass())
            return false;

        SetsDetailsModel setsDetailsModel = (SetsDetailsModel) obj;
        // Two cards are equal when their SetdetailId values match, even if term, flags or other
        // fields differ.
        return this.getSetdetailId().equals(setsDetailsModel.getSetdetailId());
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null id and otherwise the id's hash, so equal ids give equal hashes.
        return SetdetailId == null ? 0 : SetdetailId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
