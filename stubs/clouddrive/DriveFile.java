// Stand-in for a cloud drive's file entry (see CloudDrive): the id, name, size and modified time of
// one file kept in the device folder that plays the drive.
package clouddrive;

public class DriveFile {
    private final String id;
    private final String name;
    private final long size;
    private final long modifiedTime;

    public DriveFile(String id, String name, long size, long modifiedTime) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.modifiedTime = modifiedTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }
}
