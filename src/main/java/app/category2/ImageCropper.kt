package app.category2

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import java.io.File

/**
 * Lets the user pick an image for an avatar (the cropper's pick step, ACTION_GET_CONTENT
 * for images), copies it into the app's files and hands [onCropped] its Uri and path. Create it in
 * onCreate: it registers for the activity result.
 */
class ImageCropper(
    private val activity: ComponentActivity,
    private val onCropped: (Uri, String) -> Unit,
) {
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val picked = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && picked != null) {
            val file = copyToFiles(picked)
            if (file != null) onCropped(Uri.fromFile(file), file.absolutePath)
        }
    }

    /** Opens the image picker. */
    fun startCrop() {
        launcher.launch(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        )
    }

    private fun copyToFiles(source: Uri): File? = try {
        val file = File(activity.filesDir, "avatar_${System.currentTimeMillis()}.jpg")
        activity.contentResolver.openInputStream(source)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file
        }
    } catch (e: Exception) {
        null
    }
}
