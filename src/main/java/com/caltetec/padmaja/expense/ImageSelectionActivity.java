/*
 * Lets a subclass obtain a cropped image file. pickImage opens the system chooser for any image
 * type, and onActivityResult passes the chosen URI to the crop library. When the crop returns, the
 * result is copied into the app's external files directory and that path is given to
 * onImageSelected. The app's cache directory is emptied after each successful crop and again when
 * the activity is destroyed.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.caltetec.padmaja.expense.activities.BaseAppCompatActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Date;

public abstract class ImageSelectionActivity extends BaseAppCompatActivity {
    private static final String LOG_TAG = "IMAGE_SELECTION";
    private final int PICK_REQUEST_CODE = 2;
    /**
     * Called only after a pick, crop and copy all succeed; the argument is the absolute path of
     * the new JPEG.
     */
    abstract protected void onImageSelected(String filePath);

    private void clearCache(Context context) {
        try {
            deleteRecursively(context.getCacheDir());
        } catch (Exception ignored) {
        }
    }

    /**
     * Walks depth-first, deleting children before their directory and finally the passed directory
     * itself. The first failed deletion stops the walk and returns false, so later entries stay in
     * place.
     */
    private boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                if (!deleteRecursively(new File(dir, child))) {
                    return false;
                }
            }
        } else if (dir == null || !dir.isFile()) {
            return false;
        }
        return dir.delete();
    }

    private String copyToAppFiles(String filePath) {
        File path = new File(getExternalFilesDir(null) + "/", "");
        if (!path.exists()) {
            path.mkdirs();
        }
        // The name embeds a timestamp down to seconds, so picks made in different seconds get
        // separate files.
        String filename = "LOGO" + (new DateFormatter(this)).formatDate(new Date(), "yyMMddhhmmss");
        Log.d(LOG_TAG, filename);

        String dstFilePath = path + "/" + filename + ".jpg";
        File dstFile = new File(dstFilePath);
        FileChannel src = null;
        FileChannel dst = null;
        try {
            dstFile.createNewFile();
            src = new FileInputStream(filePath).getChannel();
            dst = new FileOutputStream(dstFilePath, false).getChannel();
            // Copies src.size() bytes into the destination starting at position 0. The destination
            // was opened with append false, so any older content is replaced.
            dst.transferFrom(src, 0, src.size());
            src.close();
            dst.close();
        } catch (IOException e) {
            e.printStackTrace();
            // dst is closed and nulled so the finally block skips it. The partial file is then
            // removed and the caller gets null.
            closeQuietly(dst);
            dst = null;
            dstFile.delete();
            return null;
        } finally {
            closeQuietly(src);
            closeQuietly(dst);
        }

        Log.d(LOG_TAG, "save file");
        return dstFilePath;
    }

    private static void closeQuietly(FileChannel channel) {
        if (channel == null) {
            return;
        }
        try {
            channel.close();
        } catch (IOException ignored) {
        }
    }

    public final void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_REQUEST_CODE) {
            // -1 is Activity.RESULT_OK; a cancelled pick is only logged.
            if (resultCode == -1) {
                if (data == null || data.getData() == null) {
                    Log.d(LOG_TAG, "data is null");
                } else {
                    Log.d(LOG_TAG, "Activity result ok calling crop activity");
                    CropImage.activity(data.getData()).c(1, 1).d(0.0F).setRequestedSize(400, 400, CropImageView.RequestSizeOptions.RESIZE_INSIDE).f(this);
                }
            } else {
                Log.d(LOG_TAG, "Activity result not ok");
            }
        } else if (requestCode == 203) {
            // 203 is the crop activity's request code, 204 its error result code
            CropImageView.CropResult cropActivity = CropImage.getActivityResult(data);
            if (resultCode == -1) {
                // The copy runs before clearCache, so the cropped source still exists if it lies
                // under the cache directory.
                String filePath = copyToAppFiles(cropActivity.h().getPath());
                clearCache(this);
                if (filePath == null) {
                    Log.d(LOG_TAG, "copy of cropped image failed");
                    return;
                }
                onImageSelected(filePath);
            } else if (resultCode == 204) {
                // On a crop error the library's message is shown, and onImageSelected is not
                // called.
                Toast.makeText(this, cropActivity.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache is cleared on destroy as well, covering picks that never completed a crop.
        try {
            clearCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
