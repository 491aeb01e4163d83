package com.caltetec.padmaja.expense;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class BottomSheetListView extends ListView {
    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
     public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true; //do not forward events to children of listview.  This way listview's event handler will receive the event if the bottomsheet is open
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(this)) { //If the listview will be able scroll, disable the bottomsheet.  This way bottomsheet will listen to other gestures and execute them.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    public boolean canScrollVertically(AbsListView absListView) {

        boolean canScroll = false;
        if (absListView != null && absListView.getChildCount() > 0) {

            boolean hasScrollingRoom = absListView.getFirstVisiblePosition() != 0 || absListView.getChildAt(0).getTop() != 0;
            boolean childTaller = hasScrollingRoom && absListView.getLastVisiblePosition() == absListView.getChildCount();

            if (hasScrollingRoom || childTaller)
                canScroll = true;
        }
        return canScroll;

    }
}
