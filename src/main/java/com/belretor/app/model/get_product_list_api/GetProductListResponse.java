/*
 * Gson target for the product list reply: message and status strings, the list of product entries
 * and one product-type object. The fields are private with getters only, so Gson sets them when it
 * parses the reply.
 */
package com.belretor.app.model.get_product_list_api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductListResponse {

	@SerializedName("msg")
	private String msg;

	@SerializedName("product_list")
	private List<ProductListItem> productList;

	@SerializedName("productType")
	private ProductType productType;

	@SerializedName("status")
	private String status;

	public String getMsg(){
		return msg;
	}

	public List<ProductListItem> getProductList(){
		return productList;
	}

	public ProductType getProductType(){
		return productType;
	}

	public String getStatus(){
		return status;
	}
}
