/*
 * Holds a category's id, name and type. The fields are package-private, so CategoryGridAdapter
 * reads categoryName directly.
 */
package com.caltetec.padmaja.expense;

public class CategoryModel {
	 long categoryId;
	 String categoryName;
	 int categoryType;
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}


	public int getCategoryType() {
		return categoryType;
	}


	public long getCategoryId() {
		return categoryId;
	}


	/**
	 * Takes an int, which is widened into the long field.
	 */
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}


	public void setCategoryType(int categoryType) {
		this.categoryType = categoryType;
	}


	public String getCategoryName() {
		
		
		
		return categoryName;
	}

}
