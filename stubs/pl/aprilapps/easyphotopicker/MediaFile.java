// Stand-in for EasyImage (opens the camera, gallery and document pickers, hands the images back as files): not served by any registry here; see the class comment.
package pl.aprilapps.easyphotopicker;

import java.io.File;

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which is not served here: a small
 * working replacement written from the app's calls. One picked image, copied into a file of the
 * app's cache.
 */
public final class MediaFile {
    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
