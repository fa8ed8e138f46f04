/*
 * Links one image file name to a card through SetdetailId. Instances pass between components as a
 * Parcelable, with the Parcel constructor reading the id and then the name, the same order
 * writeToParcel writes them.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

public class SetsImagesModel extends BaseObservable implements Parcelable {
    String SetdetailId;
    String ImageName;

    public SetsImagesModel() {
    }

    public SetsImagesModel(String setdetailId, String imageName) {
        SetdetailId = setdetailId;
        ImageName = imageName;
    }

    /**
     * Must read the id before the name to match writeToParcel.
     */
    protected SetsImagesModel(Parcel in) {
        SetdetailId = in.readString();
        ImageName = in.readString();
    }

    public String getSetdetailId() {
        return SetdetailId;
    }

    public void setSetdetailId(String setdetailId) {
        SetdetailId = setdetailId;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(SetdetailId);
        parcel.writeString(ImageName);
    }

    public static final Creator<SetsImagesModel> CREATOR = new Creator<SetsImagesModel>() {
        @Override
        public SetsImagesModel createFromParcel(Parcel in) {
            return new SetsImagesModel(in);
        }

        @Override
        public SetsImagesModel[] newArray(int size) {
            return new SetsImagesModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
