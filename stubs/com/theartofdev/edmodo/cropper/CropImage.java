// Stand-in for com.theartofdev.edmodo.cropper.CropImage: the served cropper (com.vanniktech:android-image-cropper 4.7.0) lives in com.canhub.cropper, so the members the app calls are provided here.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * No cropping is done: the "crop" step is an image pick (ACTION_GET_CONTENT, image/*) started for
 * result with request code 203, and the picked Uri comes back unchanged as the result Uri.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result carried by the intent handed to onActivityResult, or null when there is none:
     * the picked Uri (data.getData()) as the result Uri, or an error when no Uri came back.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri picked = data.getData();
        if (picked == null) {
            return new ActivityResult(null, new Exception("No image was chosen"));
        }
        return new ActivityResult(picked, null);
    }

    /** Options of a crop; they are recorded but no cropping is done (the source Uri is not used). */
    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectRatioX;
        private int aspectRatioY;
        private float initialCropWindowPaddingRatio;
        private int requestedWidth;
        private int requestedHeight;
        private CropImageView.RequestSizeOptions requestedSizeOptions;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            this.initialCropWindowPaddingRatio = ratio;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height,
                                                CropImageView.RequestSizeOptions options) {
            this.requestedWidth = width;
            this.requestedHeight = height;
            this.requestedSizeOptions = options;
            return this;
        }

        /** Starts the image pick for result with request code 203. */
        public void start(Activity activity) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(pick, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** Result read back by getActivityResult. */
    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }
    }
}
