/*
 * Compresses a batch of picked images on a background thread and reports the results on the
 * Android main thread. The constructor starts the work at once: each source is decoded, shrunk so
 * its longer side is at most 2048 px, saved as an 80-quality JPEG in the app's temp folder and
 * given a subset of the source's EXIF tags. Successful outputs collect in imageFiles, which goes
 * to the OnImageCompress callback in a single call after the loop.
 */
package com.pelvelin.simpleflashcards.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import com.pelvelin.simpleflashcards.models.ImageFile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.MediaFile;

public class ImageCompressAsync {
    MediaFile[] filePath = new MediaFile[0];
    ArrayList<ImageFile> imageFiles = new ArrayList<>();
    CompositeDisposable disposable = new CompositeDisposable();
    OnImageCompress onImageCompress;
    Context context;
    /**
     * EXIF tags copied to each output; any tag not listed here is dropped.
     */
    static String[] attributes = new String[]{
            "FNumber", "DateTime", "ExposureTime", "Flash", "FocalLength", "GPSAltitude", "GPSAltitudeRef", "GPSDateStamp",
            "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSProcessingMethod", "GPSTimeStamp",
            "PhotometricInterpretation", "Make", "Model", "Orientation", "WhiteBalance"
    };
    public ImageCompressAsync(MediaFile[] filePathList, Context context, OnImageCompress onImageCompress){
        this.filePath = filePathList;
        this.context = context;
        this.onImageCompress = onImageCompress;
        // Runs on an IO thread; the false it returns is ignored, since the subscriber passes
        // imageFiles to the callback instead.
        disposable.add(Observable.fromCallable(() -> {
            for(int i=0;i<filePathList.length;i++){
                // Only the bare file name, not the full destination path, is stored in the
                // ImageFile.
                String name = System.currentTimeMillis() + ".jpg";
                String destinationPath = AppConstant.getTemp(context)+"/"+name;
                boolean isCompress = compressImage(filePathList[i].getFile().getAbsolutePath(), destinationPath);
                // Failed images are skipped silently, so the reported list may be shorter than the
                // input, or empty.
                if(isCompress){
                    imageFiles.add(new ImageFile(name,true));
                }
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> onImageCompress.OnImageCompress(imageFiles)));

    }
    public static void copyExif(ExifInterface exif, String newPath) {
        try {
            ExifInterface newExif = new ExifInterface(newPath);
            for (String attribute : attributes) {
                String value = exif.getAttribute(attribute);
                if (value != null && !TextUtils.isEmpty(value)) {
                    newExif.setAttribute(attribute, value);
                }
            }
            // Rewrites the destination file; an IOException is swallowed, so a metadata failure
            // never fails the compression.
            newExif.saveAttributes();
        } catch (IOException e) {
        }
    }
    public boolean compressImage(String imagePath, String destinationPath) {
        try {
            // Source EXIF is read up front so it can be copied once the new file exists.
            ExifInterface exif = new ExifInterface(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            Log.i("compressImage", "compressImage: "+destinationPath+"----"+imagePath);
            Bitmap scaledBitmap = BitmapFactory.decodeFile(imagePath);
            // A null decode result means the source could not be read as an image, and it counts
            // as failed.
            if (scaledBitmap == null) {
                return false;
            }

            int actualHeight = scaledBitmap.getHeight();
            int actualWidth = scaledBitmap.getWidth();

            Log.i("compressImage", "compressImage: "+actualHeight+"----"+actualWidth);
            // Scale down so the longer side is at most 2048 px
            if (actualHeight > 2048f || actualWidth > 2048f) {
                int max;
                if (scaledBitmap.getWidth() > scaledBitmap.getHeight()) {
                    max = scaledBitmap.getWidth();
                } else {
                    max = scaledBitmap.getHeight();
                }

                // Example: a 4000x3000 photo gives ratio 4000/2048 = 1.953125 and a 2048x1536
                // result.
                float ratio = max / 2048f;
                actualHeight = (int) (scaledBitmap.getHeight() / ratio);
                actualWidth = (int) (scaledBitmap.getWidth() / ratio);
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(scaledBitmap, actualWidth, actualHeight, true);
                scaledBitmap.recycle();
                scaledBitmap = resizedBitmap;
            }
            try {
                FileOutputStream out = new FileOutputStream(destinationPath);
                boolean written = scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
                if (!written) {
                    return false;
                }
                // Copied only after the stream is closed, because ExifInterface reopens the file
                // by path; Orientation travels as a tag while the pixels stay unrotated.
                copyExif(exif, destinationPath);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Called once per instance on the main thread with only the successfully compressed images.
     */
    public interface OnImageCompress{
        void OnImageCompress(ArrayList<ImageFile> imageFileList);
    }
}
