// Stand-in for the cloud drive (and its account sign-in) that the app's backups are uploaded to; no
// drive client library is served here. The "drive" is a plain folder on the device,
// <files dir>/drive, and sign-in always succeeds as one local account. Files are kept under their
// own name, which is also their id. It does no network, no quota, no paging and no conflict handling.
package clouddrive;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CloudDrive {
    public static final String ACCOUNT_NAME = "Local account";

    private final File folder;

    private CloudDrive(File folder) {
        this.folder = folder;
    }

    /** Always succeeds, as the one local account. */
    public static CloudDrive signIn(Context context) {
        File folder = new File(context.getApplicationContext().getFilesDir(), "drive");
        folder.mkdirs();
        return new CloudDrive(folder);
    }

    public String getAccountName() {
        return ACCOUNT_NAME;
    }

    /** Copies the file into the drive under its own name (replacing one of that name). */
    public DriveFile upload(File file) throws IOException {
        File target = new File(folder, file.getName());
        copy(file, target);
        return toDriveFile(target);
    }

    public List<DriveFile> list() {
        List<DriveFile> files = new ArrayList<>();
        File[] all = folder.listFiles();
        if (all != null) {
            for (File f : all) {
                if (f.isFile()) {
                    files.add(toDriveFile(f));
                }
            }
        }
        return files;
    }

    public void download(String id, File dest) throws IOException {
        copy(new File(folder, id), dest);
    }

    public boolean delete(String id) {
        return new File(folder, id).delete();
    }

    private static DriveFile toDriveFile(File f) {
        return new DriveFile(f.getName(), f.getName(), f.length(), f.lastModified());
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
