package pl.aprilapps.easyphotopicker;

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker), which is not served here: a small
 * working replacement written from the app's calls. Where the picked images came from.
 */
public enum MediaSource {
    CAMERA_IMAGE, GALLERY, DOCUMENTS
}
