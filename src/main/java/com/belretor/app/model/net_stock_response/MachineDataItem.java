/*
 * One machine's part of a net stock record: its name, a volume in cubic feet and the stock entries
 * under it. It is Serializable, as are NetStock and StockListItem, so the whole tree can go
 * through Java serialization.
 */
package com.belretor.app.model.net_stock_response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MachineDataItem implements Serializable {

	@SerializedName("volumeCft")
	private double volumeCft;

	@SerializedName("stockList")
	private List<StockListItem> stockList;

	@SerializedName("machineName")
	private String machineName;

	public double getVolumeCft(){
		return volumeCft;
	}

	public List<StockListItem> getStockList(){
		return stockList;
	}

	public String getMachineName(){
		return machineName;
	}
}
