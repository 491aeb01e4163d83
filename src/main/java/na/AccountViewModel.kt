package na

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.ui.ProfileData
import model.BalanceSummary

/** State of the account balance screen: the chosen profile, its accounts' balances and the total. */
class AccountViewModel : ViewModel() {
    private val mutableProfile = MutableLiveData<ProfileData>()
    private val mutableAccounts = MutableLiveData<List<Pair<String, String>>>()
    private val mutableTotal = MutableLiveData<BalanceSummary>()

    val profile: LiveData<ProfileData> get() = mutableProfile

    /** Each account as (name, formatted balance). */
    val accounts: LiveData<List<Pair<String, String>>> get() = mutableAccounts

    val total: LiveData<BalanceSummary> get() = mutableTotal

    fun setProfile(profile: ProfileData?) {
        mutableProfile.value = profile
    }

    fun setAccounts(accounts: List<Pair<String, String>>) {
        mutableAccounts.value = accounts
    }

    fun setTotal(total: BalanceSummary?) {
        mutableTotal.value = total
    }
}
