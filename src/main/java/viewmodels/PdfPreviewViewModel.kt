/*
 * Holds the profile whose report PDFPreviewActivityMultiple previews; the Compose profile selector
 * observes it and changes it.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.ui.ProfileData

class PdfPreviewViewModel : ViewModel() {
    val profile = MutableLiveData<ProfileData>()

    fun setProfile(profileData: ProfileData) {
        profile.value = profileData
    }
}
