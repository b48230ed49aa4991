/*
 * Carries the dashboard consignment reply as Gson parses it: a list of ConsignmentItem under
 * "consignment", a status, and a message read from the key "$msg", not "msg".
 */
package com.belretor.app.model.get_dashboard_consignment_data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDashboardConsignmentResponse{

	@SerializedName("consignment")
	private List<ConsignmentItem> consignment;

	@SerializedName("$msg")
	private String msg;

	@SerializedName("status")
	private String status;

	public List<ConsignmentItem> getConsignment(){
		return consignment;
	}
	public String getStatus(){
		return status;
	}

	public String getMsg() {
		return msg;
	}
}
