/*
 * One stock line inside a machine entry: batch, machine and product ids and names, product type,
 * unit, dimensions, length in feet, bundle count, quantity, volume in cubic feet and customer
 * fields. Gson fills it, getters read it, and it is Serializable so it can be serialized as part
 * of NetStock.
 */
package com.belretor.app.model.net_stock_response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StockListItem implements Serializable {

	@SerializedName("unit")
	private String unit;

	@SerializedName("breadth")
	private float breadth;

	@SerializedName("batch_id")
	private String batchId;

	@SerializedName("height")
	private float height;

	@SerializedName("volumeCft")
	private double volumeCft;

	@SerializedName("machine_id")
	private String machineId;

	@SerializedName("machine_name")
	private String machineName;

	@SerializedName("bundle")
	private int bundle;

	@SerializedName("length")
	private float length;

	@SerializedName("lengthFt")
	private float lengthFt;

	@SerializedName("product_id")
	private String productId;

	/**
	 * Typed as Object, so the runtime type follows the JSON: null stays null, a string becomes a
	 * String, a number a Double and an object a map. Callers must check the type before casting.
	 */
	@SerializedName("customer_name")
	private Object customerName;

	@SerializedName("_id")
	private String id;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("product_type")
	private int productType;

	@SerializedName("quantity")
	private float quantity;

	/**
	 * Same Object typing as customerName, so its runtime type also depends on what the JSON holds.
	 */
	@SerializedName("customer_id")
	private Object customerId;

	public float getQuantity() {
		return quantity;
	}

	public float getBreadth() {
		return breadth;
	}

	public String getBatchId(){
		return batchId;
	}

	public float getLength() {
		return length;
	}

	public String getMachineId() {
		return machineId;
	}

	public String getMachineName() {
		return machineName;
	}

	public String getProductName() {
		return productName;
	}

	public String getUnit(){
		return unit;
	}

	public int getProductType() {
		return productType;
	}

	public double getVolumeCft() {
		return volumeCft;
	}

	public String getProductId() {
		return productId;
	}

	public String getId(){
		return id;
	}

	public Object getCustomerName() {
		return customerName;
	}

	public Object getCustomerId() {
		return customerId;
	}

	public int getBundle(){
		return bundle;
	}

	public float getHeight() {
		return height;
	}

	public float getLengthFt(){
		return lengthFt;
	}
}
