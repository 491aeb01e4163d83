/*
 * Base for contextual action bars: start() asks the activity to begin a support action mode with
 * this object as its callback, keeps the returned mode, then passes it to the subclass hook
 * onActionModeStarted.
 */
package com.caltetec.padmaja.expense;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

public abstract class ActionModeController implements ActionMode.Callback {
   private ActionMode actionMode;
   private final AppCompatActivity activity;

   public final ActionMode getActionMode() {
      return this.actionMode;
   }

   public final AppCompatActivity getActivity() {
      return this.activity;
   }

   public final void start() {
      this.onActionModeStarted(this.actionMode = this.activity.startSupportActionMode(this));
   }

   protected ActionModeController(AppCompatActivity activity) {
      this.activity = activity;
   }

   public abstract void onActionModeStarted(ActionMode mode);
}
