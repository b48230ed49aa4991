/*
 * One product type as a display name paired with an int value, filled by Gson and read through
 * getters.
 */
package com.belretor.app.model.get_product_type_api;

import com.google.gson.annotations.SerializedName;

public class ProductTypeItem {

	@SerializedName("name")
	private String name;

	@SerializedName("value")
	private int value;

	public String getName(){
		return name;
	}

	public int getValue(){
		return value;
	}
}
