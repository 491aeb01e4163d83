/*
 * Shows a category picker as a view laid over a ConstraintLayout, opening and closing it with a
 * circular reveal centred at x and y with radius delta. show loads categories from
 * ExpenseDatabase, fills the grid, wires up the search field and adds the popup view. dismiss
 * reports whether the done button was pressed and starts the shrink animation, whose listener
 * removes the view when it ends. Typed queries go through SearchFilter, which matches each
 * category's localized name, and the results return to showItems. Item clicks go to the listener
 * from setOnItemClickListener, which showItems reads each time, so it must be set before show.
 */
package app.expense.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewAnimationUtils
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltetec.padmaja.expense.R
import model.Category
import com.caltetec.padmaja.expense.ExpenseDatabase
import expense.daily.SpinnerAdapter
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

class FloatingPopup(private val context: Context, private val x: Int, private val y: Int,private val delta: Int,
                    private val parentLayout: ConstraintLayout, private val anchor: View
) {
    /**
     * Acts only on the hide animation: when it ends, the view is made invisible and detached from
     * the parent layout, while a shown popup stays attached.
     */
    internal class HideAnimatorListener(
        private val show: Boolean,
        private val view: View,
        private val popup: FloatingPopup
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (!this.show && !popup.shown) {
                super.onAnimationEnd(animation)
                this.view.visibility = View.INVISIBLE
                popup.parentLayout.removeView(popup.popupView)
            }
        }
    }

    /**
     * Matches by a case-insensitive substring test in the default locale against each category's
     * localized name.
     */
    internal class SearchFilter(private val list: List<Category>, private val popup: FloatingPopup) :
        io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Pair<String, List<Category>>>> {
        private fun filter(query: String?): io.reactivex.ObservableSource<Pair<String, List<Category>>> {
            // A blank query gives an empty list instead of all categories; showItems falls back to
            // the full list only when the query is exactly empty.
            if (query!!.trim { it <= ' ' }.isEmpty()) {
                val result = Pair<String, List<Category>>(query, ArrayList())
                return io.reactivex.Observable.just(result)
            }
            val filtered = ArrayList<Category>()
            for (s in this.list) {
                var name = s.name
                // Category names are looked up as string resource names. getIdentifier returns 0
                // when nothing matches, getString then throws, and the catch keeps the stored
                // name. For example, a category named food that has a food string resource is
                // matched on its translated text.
                try {
                    // Get the integer ID for the resource
                    val resId = popup.context.resources.getIdentifier(
                        name,
                        "string",
                        popup.context.packageName
                    )

                    name = popup.context.getString(resId)
                }
                catch (e: Exception)
                {
                    name = s.name
                }
                if (name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                    filtered.add(s)
                }
            }
            // The query travels with the results so that showItems can choose between the filtered
            // list and the full list.
            val result = Pair<String, List<Category>>(query, filtered)
            return io.reactivex.Observable.just(result)
        }

        @Throws(Exception::class)
        override fun apply(s: Any): io.reactivex.ObservableSource<Pair<String, List<Category>>> {
            return filter(s as String?)
        }
    }

    interface OnDismissListener {
        fun onDismissed(actionTaken: Boolean)
    }


    /**
     * Inflated once in init and reused. show adds it to parentLayout, and either the hide
     * listener or the catch in animateReveal removes it.
     */
    private val popupView: View
    private var shown: Boolean = false
    private var items: MutableList<Category> = ArrayList()
    private var listener: AdapterView.OnItemClickListener?= null
    private var dismissListener: OnDismissListener? = null
    private var allItems: List<Category> = ArrayList()
    private var searchIcon: ImageView? = null
    /**
     * Set only by the done button and passed to the dismiss listener, so a confirmed pick can be
     * told apart from a plain close.
     */
    private var confirmed = false
    private var searchSubscription: io.reactivex.disposables.Disposable? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(LayoutIds.choose_category, null)
        popupView.findViewById<View>(ViewIds.done_button).setOnClickListener { v: View? ->
            this.confirmed = true
            this.dismiss()
        }
    }

    private fun animateReveal(
        x: Float, y: Float,
        delta: Int, view: View, adjust: Int, isAbove: Boolean, show: Boolean
    ) {
        var delta = delta
        // When adjust rows are given, the radius shrinks by that many row heights and then gains
        // half a row back. For delta 600, adjust 2 and a 48px row this gives 600 - 96 + 24 = 528.
        // Both calls in this class pass 0 and false, so the radius stays delta.
        if (adjust > 0) {
            val digits=context.resources.getDimensionPixelSize(R.dimen.row_height)
            delta = delta - (adjust * digits) + digits / 2
        }

        if(isAbove) {
            // Leave room for the search bar
            val searchBarHeightPx = context.resources.getDimensionPixelSize(R.dimen.search_bar_height)
            delta -= searchBarHeightPx
        }

        val intX=x.toInt()
        val intY=y.toInt()
        Log.d("xy","X="+intX+" y="+intY)
        val max = delta.toFloat()
        // If building or starting the animation fails, the catch applies the final state at once,
        // and on hide it removes the view just as the listener would.
        try {
            val animator: Animator

            if (show) {
                animator = ViewAnimationUtils.createCircularReveal(view, intX, intY, 0f, max) // Expand
            }
            else {
                animator = ViewAnimationUtils.createCircularReveal(view, intX, intY, max, 0f) // Shrink
            }
            animator.setDuration(220)
            animator.addListener(HideAnimatorListener(show, view, this))
            // The view is made visible before the animation starts so that the growing circle is
            // drawn; on hide it stays visible until the listener runs.
            if (show) {
                view.visibility = View.VISIBLE
            }
            animator.start()
        } catch (ignored: Exception) {
            if (show) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
                this.parentLayout.removeView(this.popupView)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setupSearch(list: List<Category>, searchView: EditText) {
        // The chain is set up with the 300 millisecond value, the SearchFilter and the observer
        // below, and each result reaches accept as a Pair of the query and the filtered
        // categories.
        searchSubscription?.dispose()
        searchSubscription = SearchTextBinder.bindSearchView(searchView)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap(SearchFilter(list, this))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.functions.Consumer<Any?> {
                @Throws(Exception::class)
                fun onResult(result: Pair<String?, List<Category?>?>) {
                    val pair: Pair<String?, List<Category?>?> = result // Cast back to the pair type
                    val query: String = pair.first!!
                    val filteredList: List<Category?> = pair.second!!

                    // Passing the query on lets showItems bring back all categories once the field
                    // is empty again.
                    showItems(filteredList as List<Category>, query)
                }

                @Throws(Exception::class)
                override fun accept(o: Any?) {
                    onResult(o as Pair<String?, List<Category?>?>)
                }
            })
    }

    /**
     * Builds a new adapter on every call and attaches the click listener again; when the query is
     * empty, the s list is ignored in favour of allItems.
     */
    fun showItems(s: List<Category>, query: String) {
        val view23 = this.popupView.findViewById<GridView>(ViewIds.category_grid)
        val adap: BaseAdapter
        if (query.isEmpty()) {
            adap = SpinnerAdapter(this.context,  this.allItems)
        } else {
            adap = SpinnerAdapter(this.context, s)
        }
        view23.setAdapter(adap)
        view23.setOnItemClickListener(listener)
        adap.notifyDataSetChanged()
    }

    /**
     * The listener is told before the close animation starts, so it runs while the popup is still
     * attached; shown turns false at once.
     */
    fun dismiss() {
        if (dismissListener != null) {
            this.dismissListener!!.onDismissed(confirmed)
        }
        shown = false
        animateReveal(this.x.toFloat(), this.y.toFloat(), this.delta, popupView,0, false, false)
    }

    val isShowing: Boolean
        get() = shown

    fun setDismissListener(listener: OnDismissListener?) {
        this.dismissListener = listener
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    fun show(type: Int, mayBeHeaderRule: Int) {
        this.confirmed = false
        popupView.findViewById<View>(ViewIds.done_button).visibility = View.VISIBLE
        this.items = ArrayList<Category>()
        // Categories are reloaded on every show. With rule value 2 every category of the type is
        // offered; otherwise transfer categories are dropped, and each check opens a new
        // ExpenseDatabase.
        this.allItems = if (mayBeHeaderRule == 2) ExpenseDatabase(this.context).getCategories(
            type,
            true
        ).filterIsInstance<Category>() else ExpenseDatabase(
            this.context
        ).getCategories(type, true).filterIsInstance<Category>().filterNot { ExpenseDatabase(this.context).isTransferCategory(it.id)
        }

        this.showItems(this.allItems, "")
        val searchInput = this.popupView.findViewById<EditText>(ViewIds.searchView)

        this.setupSearch(this.allItems, searchInput)
        this.searchIcon = this.popupView.findViewById<ImageView>(ViewIds.search_icon)
        // Closes the popup like the done button does but leaves confirmed unchanged.
        this.searchIcon!!.setOnClickListener { v: View? ->
            this.dismiss()
        }


        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The caller's rule value is used as a layout rule tied to the anchor's id.
        params.addRule(mayBeHeaderRule, anchor.id)
        // For rule value 3 the content is pushed down by the theme's action bar height; if the
        // theme does not resolve actionBarSize, no padding is added.
        if (mayBeHeaderRule == 3) {
            val tv = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                val actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    context.resources.getDisplayMetrics()
                )
                this.popupView.setPadding(0, actionBarHeight, 0, 0)
            }
        } else {
            val layoutParams = this.popupView.findViewById<View>(ViewIds.search_layout)
                .getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            this.popupView.findViewById<View>(ViewIds.search_layout)
                .setLayoutParams(layoutParams)
        }
        // When the search field gains focus under rule value 2, the same rule is added to the
        // popup's params again, this time against the header view.
        searchInput.onFocusChangeListener =
            OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus && mayBeHeaderRule == 2) {
                    params.addRule(
                        mayBeHeaderRule,
                        ViewIds.header
                    )
                }
            }

        // The view is added before the reveal starts, so the animation runs on an attached view;
        // shown is set only after the animation has started.
        if (this.popupView.parent == null) {
            this.parentLayout.addView(this.popupView, params)
        }
        animateReveal(this.x.toFloat(), this.y.toFloat(), delta,popupView,0, false, true)
        this.shown = true
    }
}
