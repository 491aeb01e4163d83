/*
 * Shows a full-width category chooser popup below an anchor view and closes it later. showPopUp
 * fills a grid with the categories that getAllCategories returns for the given flag and routes
 * item clicks to the caller's listener. The last popup shown is kept in a static field so that
 * dismissPopUp can close it.
 */
package com.caltetec.padmaja.expense;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.ArrayList;

public class PopupUtil {

    /**
     * Only the most recently shown popup is kept; a second showPopUp replaces the reference, so
     * dismissPopUp can no longer reach the first.
     */
    static PopupWindow popupWindow;
    public static void showPopUp(Context context,View anchor,int flag,AdapterView.OnItemClickListener onItemClickListener)
    {
        LayoutInflater layoutInflater
                = (LayoutInflater)context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.choose_category_layout, null);
        final GridView categoryGrid=(GridView)popupView.findViewById(R.id.categoryGrid);

        popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The getDrawable overload that takes a theme exists only from API 21, so older devices
        // use the single-argument form.
        if(Build.VERSION.SDK_INT >= 21)
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_round,null));
        else
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_round));
        popupWindow.setFocusable(true);

        Log.d("PopupUtil",""+Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, new DisplayMetrics())));
        if (Build.VERSION.SDK_INT >= 19) {
            // The offsets are in pixels, 20 px below the anchor; the overload with gravity needs
            // API 19.
            popupWindow.showAsDropDown(anchor, 0, 20, Gravity.TOP);
        } else {
            popupWindow.showAsDropDown(anchor, 0, 20);
        }
        // The grid is filled after the popup is shown; flag is passed unchanged to
        // getAllCategories to choose which categories load.
        VaravuSelavu db=new VaravuSelavu(context);
        ArrayList<CategoryModel> listOfCategory=db.getAllCategories(flag);
        CategoryGridAdapter categoryGridAdapter=new CategoryGridAdapter(context,listOfCategory);
        categoryGrid.setAdapter(categoryGridAdapter);
        categoryGrid.setOnItemClickListener(onItemClickListener);
    }
    public static void dismissPopUp()
    {
        if(popupWindow!=null)
            popupWindow.dismiss();
    }
}
