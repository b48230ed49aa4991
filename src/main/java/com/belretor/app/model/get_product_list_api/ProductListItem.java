/*
 * One product entry in the product list reply: id, name, owning client id, an int type and an int
 * deleted flag, three float dimensions, and creation and update audit strings. There are only
 * getters, so every value comes from deserialization.
 */
package com.belretor.app.model.get_product_list_api;

import com.google.gson.annotations.SerializedName;

public class ProductListItem {

	@SerializedName("is_deleted")
	private int isDeleted;

	/**
	 * The dimensions are floats, so both whole and fractional JSON numbers fit.
	 */
	@SerializedName("breadth")
	private float breadth;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("length")
	private float length;

	@SerializedName("name")
	private String name;

	@SerializedName("updated_by")
	private String updatedBy;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * The underscore-prefixed key is mapped here, so the field and getter carry no underscore.
	 */
	@SerializedName("_id")
	private String id;

	@SerializedName("type")
	private int type;

	@SerializedName("created_by")
	private String createdBy;

	@SerializedName("client_id")
	private String clientId;

	@SerializedName("height")
	private float height;

	public int getIsDeleted(){
		return isDeleted;
	}

	public float getBreadth(){
		return breadth;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public float getLength(){
		return length;
	}

	public String getName(){
		return name;
	}

	public String getUpdatedBy(){
		return updatedBy;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getId(){
		return id;
	}

	public int getType(){
		return type;
	}

	public String getCreatedBy(){
		return createdBy;
	}

	public String getClientId(){
		return clientId;
	}

	public float getHeight(){
		return height;
	}
}
