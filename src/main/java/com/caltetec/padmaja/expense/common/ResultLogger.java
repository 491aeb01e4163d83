package com.caltetec.padmaja.expense.common;

import android.util.Log;

import f.a_2;
import f.b_2;

final class ResultLogger implements b_2 {
    public static final ResultLogger INSTANCE = new ResultLogger();

    @Override
    public void a(Object obj) {
      final a_2 result = (a_2) obj;
      logResult(result);
    }

  public final void logResult(a_2 result) {
      Log.d("result.data ",  String.valueOf(result.b()));
      result.b();
  }
}
