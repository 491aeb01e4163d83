/*
 * Holds UI state shared across the expense screens: selected dates, month, profile, loading and
 * several one-shot triggers. Most values live in SingleLiveEvent holders, so each set reaches one
 * active observer once and is not replayed later. The profile uses plain MutableLiveData, which
 * replays its latest value to new observers. The LiveData setters call setValue, so they must run
 * on the main thread, as LiveData requires.
 */
package app.expense.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.profile.ui.ProfileData;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseViewModel extends ViewModel {

    /**
     * Each SingleLiveEvent starts with no value, so observers receive nothing until its setter
     * runs.
     */
    private SingleLiveEvent date;
    private SingleLiveEvent startDate;
    private SingleLiveEvent endDate;
    private SingleLiveEvent refreshTrigger;
    private SingleLiveEvent alertTrigger;
    private SingleLiveEvent saveTrigger;
    private SingleLiveEvent month;
    private SingleLiveEvent extra;
    private SingleLiveEvent loading;
    /**
     * Replays the last profile to each new observer, unlike the event fields.
     */
    private MutableLiveData<ProfileData> profile;

    /**
     * Plain fields that are not observable, so changes to them reach no observer. selectedIndex
     * starts at -1 and selectedYear at a fixed year.
     */
    private int selectedIndex;
    private int selectedYear;

    public final void setEndDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        endDate.setValue(date);
    }

    public final void setDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date.setValue(date);
    }

    public final MutableLiveData<Date> getStartDate() {
        return startDate;
    }

    public final MutableLiveData<Date> getEndDate() {
        return endDate;
    }

    public final SingleLiveEvent getDate() {
        return date;
    }

    public final MutableLiveData<ProfileData> getProfile() {
        return profile;
    }

    public final SingleLiveEvent getMonth() {
        return month;
    }

    public final SingleLiveEvent getRefreshTrigger() {
        return refreshTrigger;
    }

    public final SingleLiveEvent getAlertTrigger() {
        return alertTrigger;
    }

    public final SingleLiveEvent getSaveTrigger() {
        return saveTrigger;
    }

    public final SingleLiveEvent getExtra() {
        return extra;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final int getSelectedYear() {
        return selectedYear;
    }

    public ExpenseViewModel() {
        date = new SingleLiveEvent();
        startDate = new SingleLiveEvent();
        endDate = new SingleLiveEvent();
        refreshTrigger = new SingleLiveEvent();
        alertTrigger = new SingleLiveEvent();
        saveTrigger = new SingleLiveEvent();
        month = new SingleLiveEvent();
        extra = new SingleLiveEvent();
        loading = new SingleLiveEvent();
        profile = new MutableLiveData();
        selectedIndex = -1;
        selectedYear = 2022;
    }

    /**
     * Sets Boolean.TRUE each time. Since SingleLiveEvent delivers once per set, repeating the same
     * value still fires.
     */
    public final void triggerRefresh() {
        refreshTrigger.setValue(Boolean.TRUE);
    }

    public final void triggerAlert() {
        alertTrigger.setValue(Boolean.TRUE);
    }

    public final void triggerSave() {
        saveTrigger.setValue(Boolean.TRUE);
    }

    public final SingleLiveEvent getLoading() {
        return loading;
    }

    /**
     * The int is boxed to an Integer for observers.
     */
    public final void setMonth(int month) {
        this.month.setValue(month);
    }

    public final void setProfile(ProfileData profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.profile.setValue(profile);
    }

    public final void setExtra(String extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.extra.setValue(extra);
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setSelectedYear(int selectedYear) {
        this.selectedYear = selectedYear;
    }

    public final void setStartDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        startDate.setValue(date);
    }
}
