/*
 * Holds the "msg" and "status" strings plus the nested "token_array" object, parsed as a
 * TokenArray, which is null when the reply leaves it out.
 */
package com.belretor.app.model;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenReasponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("token_array")
    private TokenArray mTokenArray;

    public String getMsg() {
        return mMsg;
    }

    public String getStatus() {
        return mStatus;
    }

    public TokenArray getTokenArray() {
        return mTokenArray;
    }
}
