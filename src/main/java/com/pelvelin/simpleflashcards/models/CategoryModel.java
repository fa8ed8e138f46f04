/*
 * Bindable, parcelable holder for a category's id, name and color string, with helpers that turn
 * the name into a display label and the color into an int.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.pelvelin.simpleflashcards.helpers.AppPref;

public class CategoryModel extends BaseObservable implements Parcelable {

    String CatId;

    String Catname;

    String Color;

    /**
     * OptionVisible and isRefreshAll are not written to the Parcel, so a copy rebuilt from a
     * Parcel always has both false.
     */
    boolean OptionVisible = false;

    boolean isRefreshAll = false;

    public CategoryModel() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    protected CategoryModel(Parcel in) {
        CatId = in.readString();
        Catname = in.readString();
        Color = in.readString();
    }

    public CategoryModel(String CatId, String catname, String color) {
        this.CatId = CatId;
        Catname = catname;
        Color = color;
    }

    public String getCatId() {
        return CatId;
    }

    public void setCatId(String catId) {
        CatId = catId;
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

    public boolean isOptionVisible() {
        return OptionVisible;
    }

    public void setOptionVisible(boolean optionVisible) {
        OptionVisible = optionVisible;
    }

    public boolean isRefreshAll() {
        return isRefreshAll;
    }

    public void setRefreshAll(boolean refreshAll) {
        isRefreshAll = refreshAll;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(CatId);
        parcel.writeString(Catname);
        parcel.writeString(Color);
    }

    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel in) {
            return new CategoryModel(in);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };

    /**
     * Uses this object's own name: null or the literal "None" both show as "All Sets", anything
     * else is returned unchanged.
     */
    public String setSelectCategory1() {
        if (getCatname() == null || getCatname().equals("None"))
            return "All Sets";
        else
            return getCatname();
    }
    /**
     * Ignores this object's fields and reads the stored category name from AppPref instead,
     * mapping "None" to "All Sets".
     */
    public String setSelectCategory() {
        if (AppPref.getCategoryName().equals("None"))
            return "All Sets";
        else
            return AppPref.getCategoryName();
    }

    /**
     * A null color is replaced with white and kept in the field; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public int getColorCode() {
        if (Color == null)
            Color = "#ffffff";
        return android.graphics.Color.parseColor(getColor());
    }

}
