/*
 * Net stock record read by Gson: a list of per-machine entries, a total volume in cubic feet, an
 * is_current flag, an id, a client id and audit strings. Java serialization of the whole record
 * works only because MachineDataItem and StockListItem implement Serializable too.
 */
package com.belretor.app.model.net_stock_response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NetStock implements Serializable {

	@SerializedName("machineData")
	private List<MachineDataItem> machineData;

	/**
	 * This total is taken as sent; nothing here adds up the per-machine volumes.
	 */
	@SerializedName("volumeCft")
	private double volumeCft;

	@SerializedName("is_current")
	private int isCurrent;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("updated_by")
	private String updatedBy;

	@SerializedName("_id")
	private String id;

	@SerializedName("created_by")
	private String createdBy;

	@SerializedName("client_id")
	private String clientId;

	public double getVolumeCft(){
		return volumeCft;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getUpdatedBy(){
		return updatedBy;
	}

	public List<MachineDataItem> getMachineData(){
		return machineData;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getId(){
		return id;
	}

	public int getIsCurrent(){
		return isCurrent;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public String getClientId(){
		return clientId;
	}
}
