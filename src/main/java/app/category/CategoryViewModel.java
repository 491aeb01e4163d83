/*
 * Holds the category screen's state as pairs of LiveData. Each private MutableLiveData is changed
 * only through this class's setters and is handed out through a getter typed as read-only
 * LiveData. The title is a plain field kept beside them.
 */
package app.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashSet;

public final class CategoryViewModel extends ViewModel {

    /**
     * Each LiveData field below refers to the same object as the MutableLiveData just above it, so
     * observers see every value set through the setters.
     */
    private final MutableLiveData mutableCategories;
    private final LiveData categories;
    private final MutableLiveData mutableSelectedIds;
    private final LiveData selectedIds;
    private final MutableLiveData mutableStatus;
    private LiveData status;
    private final MutableLiveData mutableLoading;
    private LiveData loading;
    // Screen title, set from the string resource when the screen composes.
    private String title = "";
    public CategoryViewModel() {
        super();
        // Starting with an empty list, empty set, empty status and false means observers get a
        // non-null value before anything is loaded.
        mutableCategories = new MutableLiveData(new ArrayList());
        categories = mutableCategories;
        mutableSelectedIds = new MutableLiveData(new HashSet());
        this.selectedIds = mutableSelectedIds;
        mutableStatus = new MutableLiveData("");
        status = mutableStatus;
        mutableLoading = new MutableLiveData(false);
        loading = mutableLoading;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Title is not observable, so changing it does not notify anyone.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final LiveData getLoading() {
        return loading;
    }

    public final LiveData getStatus() {
        return status;
    }

    public final LiveData getCategories() {
        return categories;
    }

    public final LiveData getSelectedIds() {
        return selectedIds;
    }

    /**
     * Like all setValue calls, this must run on the main thread.
     */
    public final void setStatus(String status) {
        mutableStatus.setValue(status);
    }

    /**
     * The list is stored by reference, so changing it in place later does not notify observers;
     * only another setter call does.
     */
    public final void setCategories(ArrayList categories) {
        mutableCategories.setValue(categories);
    }

    public final void setSelectedIds(HashSet ids) {
        mutableSelectedIds.setValue(ids);
    }

    public final void setLoading(boolean it) {
        mutableLoading.setValue(it);
    }
}
