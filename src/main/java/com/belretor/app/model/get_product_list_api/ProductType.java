/*
 * Gson target for the product-type object in the product list reply; four int fields map the
 * labels for weight, RFT and two volume formulas, each read through a getter.
 */
package com.belretor.app.model.get_product_list_api;

import com.google.gson.annotations.SerializedName;

public class ProductType {

	@SerializedName("Weight (KG)")
	private int weightKG;

	@SerializedName("RFT")
	private int rFT;

	@SerializedName("Volume (L*B*H)")
	private int volumeLBH;

	@SerializedName("Volume (L*D)")
	private int volumeLD;

	public int getWeightKG(){
		return weightKG;
	}

	public int getRFT(){
		return rFT;
	}

	public int getVolumeLBH(){
		return volumeLBH;
	}

	public int getVolumeLD(){
		return volumeLD;
	}
}
