// Stand-in for EasyImage (opens the camera, gallery and document pickers, hands the images back as files): not served by any registry here; see the class comment.
package pl.aprilapps.easyphotopicker;

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which is not served here: a small
 * working replacement written from the app's calls. Receives the picked images; a cancelled or
 * failed pick calls nothing.
 */
public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);
}
