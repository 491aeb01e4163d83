/*
 * One-argument Kotlin function that DailyActionModeCallback holds until setDateHandler replaces
 * it; invoke casts its argument to Date and returns Unit without using it.
 */
package com.caltetec.padmaja.expense;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpDateConsumer extends Lambda implements Function1 {
   public static final NoOpDateConsumer INSTANCE = new NoOpDateConsumer();

   // Default date handler; ignores the picked date
   public final void onDate(Date it) {
   }

   @Override
   public Object invoke(Object p1) {
      this.onDate((Date) p1);
      return Unit.INSTANCE;
   }

   NoOpDateConsumer() {
      super(1);
   }
}
