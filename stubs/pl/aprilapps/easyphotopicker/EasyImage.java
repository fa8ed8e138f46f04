// Stand-in for EasyImage (opens the camera, gallery and document pickers, hands the images back as files): not served by any registry here; see the class comment.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which is not served here: a small
 * working replacement written from the app's calls.
 * - openCameraForImage: ACTION_IMAGE_CAPTURE writing into a new file of cache/easyimage/, shared
 *   through the app's FileProvider (authority "<package>.provider", res/xml/provider_paths.xml
 *   must list cache-path easyimage/);
 * - openGallery: ACTION_GET_CONTENT for image/*, several at once when allowMultiple is set;
 * - openDocuments: ACTION_OPEN_DOCUMENT for image/*, likewise.
 * handleActivityResult answers only its own request codes: on RESULT_OK it copies each picked
 * content URI (getData() or getClipData()) into a file of cache/easyimage/, or takes the camera
 * file, and hands the files to DefaultCallback.onMediaFilesPicked. A cancelled pick, an empty
 * camera file or a URI that cannot be read is dropped. The pending camera file is kept in this
 * object only, so it is lost if the activity is recreated while the camera is open.
 */
public final class EasyImage {
    private static final int REQ_CAMERA = 34961;
    private static final int REQ_GALLERY = 34962;
    private static final int REQ_DOCUMENTS = 34963;
    private static final String FOLDER = "easyimage";

    private final boolean allowMultiple;
    private File cameraFile;

    private EasyImage(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public void openCameraForImage(Activity activity) {
        cameraFile = newFile(activity, "jpg");
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQ_CAMERA);
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(pickIntent(Intent.ACTION_GET_CONTENT), REQ_GALLERY);
    }

    public void openDocuments(Activity activity) {
        activity.startActivityForResult(pickIntent(Intent.ACTION_OPEN_DOCUMENT), REQ_DOCUMENTS);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQ_CAMERA && requestCode != REQ_GALLERY && requestCode != REQ_DOCUMENTS) return;
        List<MediaFile> files = new ArrayList<>();
        if (requestCode == REQ_CAMERA) {
            File file = cameraFile;
            cameraFile = null;
            if (file == null) return;
            if (resultCode != Activity.RESULT_OK || file.length() == 0) {
                file.delete();
                return;
            }
            files.add(new MediaFile(file));
        } else {
            if (resultCode != Activity.RESULT_OK || data == null) return;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                File file = copyToCache(activity, uri);
                if (file != null) files.add(new MediaFile(file));
            }
        }
        if (files.isEmpty()) return;
        MediaSource source = requestCode == REQ_CAMERA ? MediaSource.CAMERA_IMAGE
                : requestCode == REQ_GALLERY ? MediaSource.GALLERY : MediaSource.DOCUMENTS;
        callback.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
    }

    private Intent pickIntent(String action) {
        return new Intent(action)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
    }

    private static File copyToCache(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = newFile(context, extension != null ? extension : "jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }

    private static File newFile(Context context, String extension) {
        File dir = new File(context.getCacheDir(), FOLDER);
        dir.mkdirs();
        return new File(dir, "picked_" + System.nanoTime() + "." + extension);
    }

    public static final class Builder {
        private boolean allowMultiple;

        public Builder(Context context) {
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(allowMultiple);
        }
    }
}
