// Stand-in for com.theartofdev.edmodo.cropper.CropImageView: the served cropper (com.vanniktech:android-image-cropper 4.7.0) lives in com.canhub.cropper, so the types the app calls are provided here.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/** Holder of the nested cropper types the app uses; there is no crop view. */
public final class CropImageView {

    private CropImageView() {
    }

    /** How the cropped image is resized to the requested size. */
    public enum RequestSizeOptions {
        RESIZE_INSIDE
    }

    /** Outcome of a crop: the result Uri, or the error. */
    public static class CropResult {

        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
