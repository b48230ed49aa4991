/*
 * Gson target for the product type reply: message and status strings plus a list of name/value
 * pairs, each a ProductTypeItem, read through getters.
 */
package com.belretor.app.model.get_product_type_api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductTypeResponse {

	@SerializedName("msg")
	private String msg;

	@SerializedName("productType")
	private List<ProductTypeItem> productType;

	@SerializedName("status")
	private String status;

	public String getMsg(){
		return msg;
	}

	public List<ProductTypeItem> getProductType(){
		return productType;
	}

	public String getStatus(){
		return status;
	}
}
