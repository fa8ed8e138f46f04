// Stand-in for EasyImage (opens the camera, gallery and document pickers, hands the images back as files): not served by any registry here; see the class comment.
package pl.aprilapps.easyphotopicker;

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which is not served here: a small
 * working replacement written from the app's calls. Where the picked images came from.
 */
public enum MediaSource {
    CAMERA_IMAGE, GALLERY, DOCUMENTS
}
