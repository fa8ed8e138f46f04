package com.pelvelin.simpleflashcards.models;

/**
 * Plain holder for one image of the card being edited, not Parcelable. name is the file name;
 * isfrom true means the file is in the temp folder (just picked), false that it is in the images
 * folder. delete marks an image the user removed.
 */
public class ImageFile {
    String name;
    boolean isfrom;
    boolean delete;

    public ImageFile(String name, boolean isfrom) {
        this.name = name;
        this.isfrom = isfrom;
    }

    public String getName() {
        return name;
    }

    public boolean isIsfrom() {
        return isfrom;
    }

    public void setIsfrom(boolean isfrom) {
        this.isfrom = isfrom;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
