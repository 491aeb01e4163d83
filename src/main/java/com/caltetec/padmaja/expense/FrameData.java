/*
 * Holds one date string and two parallel name and amount lists, a left one and a right one.
 * setFrameData stores the given list references as they are and returns this, so it can be chained
 * after construction.
 */
package com.caltetec.padmaja.expense;

import java.util.ArrayList;

public class FrameData {
    String date;
    ArrayList<String> lname, rname;
    ArrayList<Integer> lamt, ramt;

    public FrameData setFrameData(String date, ArrayList<String> lname,
                                  ArrayList<Integer> lamt, ArrayList<String> rname,
                                  ArrayList<Integer> ramt){
        this.date=date;
        this.lamt=lamt;
        this.lname=lname;
        this.ramt=ramt;
        this.rname=rname;
        return this;
    }

    public void setDate(String d){
        this.date=d;
    }
}
