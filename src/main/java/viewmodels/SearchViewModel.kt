/*
 * Holds the profile whose transactions SearchActivity searches; the Compose profile selector
 * observes it and changes it.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.ui.ProfileData

class SearchViewModel : ViewModel() {
    val profile = MutableLiveData<ProfileData>()

    fun loadProfile(profileData: ProfileData) {
        profile.value = profileData
    }

    fun selectProfile(profileData: ProfileData) {
        profile.value = profileData
    }

    fun selectedProfile(): LiveData<ProfileData> = profile
}
