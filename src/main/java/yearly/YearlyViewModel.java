package yearly;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.s_2;

import data.BalanceSummary;
import data.YearSummary;

import vb.o_2;

public final class YearlyViewModel extends h0_2 {
   private final s_2 detailsState;
   private final LiveData details;
   private final s_2 totalState;
   private final LiveData total;

   public YearlyViewModel() {
      s_2 state = new s_2(new YearSummary());
      this.detailsState = state;
      this.details = state;
      state = new s_2(new BalanceSummary("", "", "", "", "", -1L, -1L, "", ""));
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
      o_2.f(newDetails, "newDetails");
      this.detailsState.o(newDetails);
   }

   public final void setTotal(BalanceSummary newTotal) {
      o_2.f(newTotal, "newTotal");
      this.totalState.o(newTotal);
   }
}
