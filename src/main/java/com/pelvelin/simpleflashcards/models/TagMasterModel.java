/*
 * Record for one tag: id, name and colour string, plus two UI flags. Only the three strings go
 * through the parcel, in matching write and read order, so OptionVisible and isRefresh come back
 * false. Equality and hashing use Tagid alone. getColorCode turns the colour string into a colour
 * int and falls back to white when none is set.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public class TagMasterModel extends BaseObservable implements Parcelable {
    String Tagid;
    String TagName;
    String Color;
    /**
     * UI state that writeToParcel leaves out, so a tag rebuilt from a parcel starts with both
     * flags false.
     */
    boolean OptionVisible = false;
    boolean isRefresh = false;

    public TagMasterModel() {
    }

    /**
     * Reads id, name and colour in the order writeToParcel writes them.
     */
    protected TagMasterModel(Parcel in) {
        Tagid = in.readString();
        TagName = in.readString();
        Color = in.readString();
    }

    public TagMasterModel(String tagid, String tagName, String color) {
        Tagid = tagid;
        TagName = tagName;
        Color = color;
    }

    public String getTagid() {
        return Tagid;
    }

    public void setTagid(String tagid) {
        Tagid = tagid;
    }

    public String getTagName() {
        return TagName;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public boolean isOptionVisible() {
        return OptionVisible;
    }

    public void setOptionVisible(boolean optionVisible) {
        OptionVisible = optionVisible;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(Tagid);
        parcel.writeString(TagName);
        parcel.writeString(Color);
    }

    public static final Creator<TagMasterModel> CREATOR = new Creator<TagMasterModel>() {
        @Override
        public TagMasterModel createFromParcel(Parcel in) {
            return new TagMasterModel(in);
        }

        @Override
        public TagMasterModel[] newArray(int size) {
            return new TagMasterModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        TagMasterModel tagMasterModel = (TagMasterModel) obj;
        // Tags with the same Tagid are equal even when name or colour differ.
        return this.getTagid().equals(tagMasterModel.getTagid());
    }

    @Override
    public int hashCode() {
        return Tagid == null ? 0 : Tagid.hashCode();
    }

    /**
     * Writes "#ffffff" into Color when it is null, so later getColor calls also see white. An
     * unparseable string makes Color.parseColor throw IllegalArgumentException.
     */
    public int getColorCode(){
        if(Color ==null){
            Color = "#ffffff";
        }
        return android.graphics.Color.parseColor(getColor());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
