/*
 * Builds a downsized, upright JPEG copy of an image given by content Uri and hands its file path
 * to an ImageListener. The constructor starts the work at once on an RxJava io thread and delivers
 * the result on the main thread. compressImage reads the EXIF orientation, decodes the image,
 * scales it to fit within 612x816 while keeping its aspect ratio, rotates it, and writes it at
 * quality 80 to the file given by Constant.profilePicStoreParent. Any failure reaches the listener
 * as an empty string.
 */
package com.ralvilia.manifest.anything.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.ralvilia.manifest.anything.interfaces.ImageListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCompressionAsyncTask {
    Context context;
    long id;
    Uri initialFilePath;
    ImageListener imageCopy;
    String  path="";

    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * No separate start call is needed; building the object launches the compression, and the
     * listener is called on the main thread.
     */
    public ImageCompressionAsyncTask(Context context,  Uri imagePath, ImageListener imageCopy) {
        this.context = context;
        this.initialFilePath = imagePath;
        this.imageCopy = imageCopy;
        // Any exception thrown by compressImage, and its null result, is turned into an empty
        // result string for the listener.
        disposable.add(
                Observable.fromCallable(() -> {
                    try {
                        String compressed = compressImage(initialFilePath);
                        return compressed == null ? "" : compressed;

                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    imageCopy.onImageCopy(result);
                }));

    }
    /**
     * Runs on the io thread when called from the constructor and returns the absolute path of the
     * written JPEG, or null if decoding or writing fails with a caught IOException.
     */
    public String compressImage(Uri imageUri) {
        String pathOfImage = null;

        Bitmap scaledBitmap = null;
        try {
            ExifInterface ei = null;
            // EXIF data is read through its own stream, which is closed before the image is opened
            // again for decoding.
            try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                ei = new ExifInterface(in);
            } catch (Exception e) {
                e.printStackTrace();

            }
            // Unreadable EXIF data leaves the orientation undefined, so the image is not rotated.
            int orientation = ei == null ? ExifInterface.ORIENTATION_UNDEFINED : ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            // Only the 90, 180 and 270 orientations add a rotation; normal, undefined and mirrored
            // values leave the matrix as the identity.
            Matrix matrix = new Matrix();
            Log.d("EXIF", "Exif: " + orientation);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;
            Bitmap bm;
            // The file descriptor is closed by try-with-resources once decoding has finished.
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(imageUri, "r")) {
                bm = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
            }
            int actualHeight = bm.getHeight();
            int actualWidth = bm.getWidth();
            // Comparing the width/height ratio with the 612/816 = 0.75 limit decides which side
            // hits the bound first.
            float imgRatio = (float) actualWidth / (float) actualHeight;
            float maxHeight = 816.0f;
            float maxWidth = 612.0f;
            float maxRatio = maxWidth / maxHeight;
            Log.i("compressImage", "compressImage: " + actualHeight + "----" + actualWidth);
            // Example: 1600 wide by 1200 high gives a ratio of 1.33, which is over 0.75, so the
            // width becomes 612 and the height 612/1600*1200 = 459; 1000 by 2000 gives a ratio of
            // 0.5, so the height becomes 816 and the width 816/2000*1000 = 408.
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxRatio) {
                    actualWidth = (int) (maxHeight / actualHeight * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxRatio) {
                    actualHeight = (int) (maxWidth / actualWidth * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;

                }
                // The original is recycled only after the scaled copy exists; in the unscaled
                // branch the same bitmap is reused, so it is not recycled.
                scaledBitmap = Bitmap.createScaledBitmap(bm, actualWidth, actualHeight, true);
                bm.recycle();
            } else {
                scaledBitmap = bm;
            }
           // Rotation is applied after scaling, so a 90 degree turn swaps the final sides, for
           // example 612x459 becomes 459x612.
           scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            File f = null;
            try {
                // Each call writes to the file returned for this context, replacing whatever the
                // previous compression left there.
                f = Constant.profilePicStoreParent(context);
                FileOutputStream out = new FileOutputStream(f);
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
                pathOfImage = f.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (
                IOException e) {
            e.printStackTrace();
        }
        // Stays null if the file write threw, which the constructor then turns into an empty
        // string for the listener.
        return pathOfImage;
    }


}
