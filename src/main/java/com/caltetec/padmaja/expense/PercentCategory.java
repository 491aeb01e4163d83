/*
 * Holds a category name with its percentage and amount; the name and percent can be changed after
 * construction, while the amount is fixed by the constructor.
 */
package com.caltetec.padmaja.expense;

public class PercentCategory {



    String categoryName;
   float percent;
    float amount;
    public PercentCategory(float percent,float amount,String categoryName)   {

     this.categoryName=categoryName;
        this.percent=percent;
        this.amount=amount;
    }

    public float getPercent()
    {
        return this.percent;
    }

    public String getCategoryName()
    {
        return this.categoryName;
    }
    public void setCategoryName(String category)
    {
        this.categoryName=category;
    }

   public void setPercent(float percent)
   {
       this.percent=percent;
   }

    public float getAmount()
    {
       return this.amount;
    }
}
