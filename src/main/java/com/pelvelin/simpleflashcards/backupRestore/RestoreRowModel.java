package com.pelvelin.simpleflashcards.backupRestore;

/**
 * One backup kept in the drive: its drive id, file name, and the date and size as shown in the list.
 */
public class RestoreRowModel {
    private String id;
    private String name;
    private String date;
    private String size;
    private long modifiedTime;

    public RestoreRowModel(String id, String name, String date, String size, long modifiedTime) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.size = size;
        this.modifiedTime = modifiedTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }
}
