/*
 * Logs the data Intent of an activity result at debug level, through one shared instance that can
 * serve as an untyped activity-result callback.
 */
package com.caltetec.padmaja.expense.common;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

final class ResultLogger implements ActivityResultCallback<Object> {
    public static final ResultLogger INSTANCE = new ResultLogger();

    @Override
    public void onActivityResult(Object obj) {
      // The cast throws ClassCastException for any result that is not an ActivityResult.
      final ActivityResult result = (ActivityResult) obj;
      logResult(result);
    }

  public final void logResult(ActivityResult result) {
      Log.d("result.data ",  String.valueOf(result.getData()));
      result.getData();
  }
}
