/*
 * Lists the stored profiles vertically and forwards row clicks to one listener. Profiles are
 * loaded from the repository once during construction and again on each loadProfiles call. The
 * listener is kept in a field so that each newly built adapter receives it.
 * setOnProfileClickListener relies on the construction-time load having already put an adapter on
 * the list.
 */
package com.caltetec.padmaja.expense.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltetec.padmaja.expense.profile.ProfileListAdapter
import com.caltetec.padmaja.expense.profile.ProfileListAdapter.OnProfileClickListener
import databinding.ProfileListViewBinding
import db.ProfileRepository

class ProfileListView @JvmOverloads constructor(private val activity: Context, private val attributeSet: AttributeSet? = null, private val defStyleAttr: Int = 0) : ConstraintLayout(activity, attributeSet, defStyleAttr) {
    private lateinit var binding: ProfileListViewBinding
    private var profileClickListener: OnProfileClickListener? = null

    init {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ProfileListViewBinding.inflate(inflater, this, true)
        loadProfiles(false)
    }

    fun loadProfiles(showWhenEmpty: Boolean) {
        val repository = ProfileRepository(context)
        val profiles = repository.getProfiles()!!

        // The add-new control shows only when the list is empty and the caller asks for it;
        // otherwise it is INVISIBLE, which still takes up its space. For example, construction
        // passes false, so the control stays hidden even with no profiles.
        binding.addNew.visibility = if (profiles.size == 0 && showWhenEmpty) View.VISIBLE else View.INVISIBLE

        // Each reload installs a fresh adapter, which is given the stored click listener.
        val adapter = ProfileListAdapter(activity, profiles)
        profileClickListener?.let { adapter.setOnProfileClickListener(it) }
        val layoutManager = LinearLayoutManager(activity)
        binding.profilesList.layoutManager = layoutManager
        binding.profilesList.adapter = adapter
    }

    fun setOnProfileClickListener(onClickListener: OnProfileClickListener) {
        profileClickListener = onClickListener
        // Attaches to the current adapter; a later loadProfiles call attaches the stored listener
        // to its new adapter.
        val listAdapter = binding.profilesList.adapter as ProfileListAdapter
        listAdapter.setOnProfileClickListener(onClickListener)
    }
}
