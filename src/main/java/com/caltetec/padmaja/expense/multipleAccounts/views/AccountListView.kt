package com.caltetec.padmaja.expense.multipleAccounts.views

import account.list.AccountInfo
import account.list.AccountListAdapter
import account.list.FinanceDatabase
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.expense.ui.LayoutIds
import app.expense.ui.ViewIds

/**
 * A profile's accounts in a list. [showNoAccountOption] adds a "No account" row above the list
 * (reported through [OnAccountSelectedListener.onAccountCleared]); [selectable] marks the selected
 * account with a check (otherwise each row shows an edit icon); [multiSelect] lets several accounts
 * be picked, reported through [OnMultipleAccountsSelectedListener].
 */
class AccountListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    showNoAccountOption: Boolean = false,
    selectable: Boolean = false,
    multiSelect: Boolean = false,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnAccountSelectedListener {
        fun onAccountSelected(account: AccountInfo)
        fun onAccountCleared()
    }

    fun interface OnMultipleAccountsSelectedListener {
        fun onAccountsSelected(accounts: List<AccountInfo>)
    }

    /** Used by [AccountListAdapter] for a click in single selection mode. */
    fun interface ItemClickListener {
        fun onItemClick(account: AccountInfo)
    }

    /** Used by [AccountListAdapter] for a change of the selection in multi selection mode. */
    fun interface MultiSelectListener {
        fun onSelectionChanged(selected: List<AccountInfo>)
    }

    private val titleView: TextView
    private val adapter = AccountListAdapter(context, selectable, multiSelect, !selectable)
    private var accounts = ArrayList<AccountInfo>()
    private var onAccountSelectedListener: OnAccountSelectedListener? = null
    private var onAccountsSelectedListener: OnMultipleAccountsSelectedListener? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(LayoutIds.accountListView, this, true)
        titleView = findViewById<TextView>(ViewIds.title)!!
        val noAccountOption = findViewById<View>(ViewIds.noAccountOption)!!
        noAccountOption.visibility = if (showNoAccountOption) View.VISIBLE else View.GONE
        noAccountOption.setOnClickListener {
            adapter.clearSelection()
            onAccountSelectedListener?.onAccountCleared()
        }
        adapter.setAccountList(accounts)
        adapter.setItemClickListener { onAccountSelectedListener?.onAccountSelected(it) }
        adapter.setMultiSelectListener { onAccountsSelectedListener?.onAccountsSelected(it) }
        val list = findViewById<RecyclerView>(ViewIds.recyclerView)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    /** Loads the accounts of the given profile. */
    fun setProfileId(profileId: Long) {
        @Suppress("UNCHECKED_CAST")
        accounts = (FinanceDatabase(context).getAccountsByProfile(profileId) as ArrayList<AccountInfo>?) ?: ArrayList()
        adapter.setAccountList(accounts)
        adapter.clearSelection()
    }

    fun setTitle(title: String) {
        titleView.text = title
        titleView.visibility = View.VISIBLE
    }

    /** Marks [account] as the selected one; null clears the selection. */
    fun setSelected(account: AccountInfo?) {
        adapter.clearSelection()
        adapter.setLastPosition(accounts.indexOfFirst { it.accountId == account?.accountId })
        adapter.notifyDataSetChanged()
    }

    /** Marks the given accounts as selected (multi selection mode). */
    fun setSelected(selected: List<AccountInfo>) {
        adapter.selectByIds(selected.map { it.accountId })
    }

    /** The profile's primary account among the listed ones, if any. */
    fun getDefaultAccount(): AccountInfo? = accounts.firstOrNull { it.primaryFlag == "y" }

    fun setOnAccountSelectedListener(listener: OnAccountSelectedListener) {
        onAccountSelectedListener = listener
    }

    fun setOnMultipleAccountsSelectedListener(listener: OnMultipleAccountsSelectedListener) {
        onAccountsSelectedListener = listener
    }
}
