/*
 * Record for one flashcard set: id, name, description, category id, creation time and archive and
 * removed flags. It is passed between components as a Parcelable, whose write and read steps use
 * the same field order. The two checkbox flags are not parcelled and come back false after
 * unparcelling.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public class SetsModel extends BaseObservable implements Parcelable {
    String SetId;
    String SetName;
    String Description;
    String CategoryId;
    long createdtime;
    boolean isArchive;
    boolean isRemoved;
    /**
     * List selection state only. It is kept out of the parcel, so it resets to false when a set is
     * rebuilt from one.
     */
    private boolean isChecked = false;
    private boolean isCheckedOld = false;

    public SetsModel() {
    }

    /**
     * The shorter constructor leaves createdtime at 0 and both isArchive and isRemoved false.
     */
    public SetsModel(String setId, String setName, String description, String categoryId) {
        SetId = setId;
        SetName = setName;
        Description = description;
        CategoryId = categoryId;
    }

    public SetsModel(String setId, String setName, String description, String categoryId, long createdtime, boolean isArchive, boolean isRemoved) {
        SetId = setId;
        SetName = setName;
        Description = description;
        CategoryId = categoryId;
        this.createdtime = createdtime;
        this.isArchive = isArchive;
        this.isRemoved = isRemoved;
    }

    /**
     * Reads four strings, a long and two flag bytes, in the order writeToParcel writes them. A
     * non-zero byte means true.
     */
    protected SetsModel(Parcel in) {
        SetId = in.readString();
        SetName = in.readString();
        Description = in.readString();
        CategoryId = in.readString();
        createdtime = in.readLong();
        isArchive = in.readByte() != 0;
        isRemoved = in.readByte() != 0;
    }

    public String getSetId() {
        return SetId;
    }

    public void setSetId(String setId) {
        SetId = setId;
    }

    public String getSetName() {
        return SetName;
    }

    public void setSetName(String setName) {
        SetName = setName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public boolean isArchive() {
        return isArchive;
    }

    public void setArchive(boolean archive) {
        isArchive = archive;
    }

    public boolean isRemoved() {
        return isRemoved;
    }

    public void setRemoved(boolean removed) {
        isRemoved = removed;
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
        parcel.writeString(SetId);
        parcel.writeString(SetName);
        parcel.writeString(Description);
        parcel.writeString(CategoryId);
        parcel.writeLong(createdtime);
        // Flags go out as 1 or 0 bytes to match the byte reads in the Parcel constructor.
        parcel.writeByte((byte) (isArchive ? 1 : 0));
        parcel.writeByte((byte) (isRemoved ? 1 : 0));
    }

    public static final Creator<SetsModel> CREATOR = new Creator<SetsModel>() {
        @Override
        public SetsModel createFromParcel(Parcel in) {
            return new SetsModel(in);
        }

        @Override
        public SetsModel[] newArray(int size) {
            return new SetsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
