/*
 * Holds the yearly screen's two observable values, a YearSummary and a BalanceSummary, each in a
 * private MutableLiveData that is also exposed as read-only LiveData; the setters replace the
 * value and notify observers.
 */
package yearly;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import model.BalanceSummary;
import model.YearSummary;

import kotlin.jvm.internal.Intrinsics;

public final class YearlyViewModel extends ViewModel {
   /**
    * Writable holders stay private, while details and total expose these same objects read-only.
    */
   private final MutableLiveData detailsState;
   private final LiveData details;
   private final MutableLiveData totalState;
   private final LiveData total;

   public YearlyViewModel() {
      MutableLiveData state = new MutableLiveData(new YearSummary());
      this.detailsState = state;
      this.details = state;
      // Observers see this total until setTotal runs: empty strings, and -1 in both long fields.
      state = new MutableLiveData(new BalanceSummary("", "", "", "", "", -1L, -1L, "", ""));
      this.totalState = state;
      this.total = state;
   }

   public final LiveData getDetails() {
      return this.details;
   }

   public final LiveData getTotal() {
      return this.total;
   }

   public final void setDetails(YearSummary newDetails) {
      Intrinsics.checkNotNullParameter(newDetails, "newDetails");
      // setValue must run on the main thread.
      this.detailsState.setValue(newDetails);
   }

   public final void setTotal(BalanceSummary newTotal) {
      Intrinsics.checkNotNullParameter(newTotal, "newTotal");
      this.totalState.setValue(newTotal);
   }
}
