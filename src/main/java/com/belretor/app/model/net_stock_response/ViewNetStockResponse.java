/*
 * Gson target for the view net stock reply: message, status, one NetStock record, and a list read
 * as untyped Objects under the key slock_details_list.
 */
package com.belretor.app.model.net_stock_response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewNetStockResponse {

	@SerializedName("msg")
	private String msg;

	@SerializedName("slock_details_list")
	private List<Object> slockDetailsList;

	@SerializedName("netStock")
	private NetStock netStock;

	@SerializedName("status")
	private String status;

	public String getMsg(){
		return msg;
	}

	public List<Object> getSlockDetailsList(){
		return slockDetailsList;
	}

	public NetStock getNetStock(){
		return netStock;
	}

	public String getStatus(){
		return status;
	}
}
