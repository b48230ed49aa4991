/*
 * Holds one consignment's dashboard totals, filled by Gson from the annotated keys and passed
 * between Android components as a Parcel. With no setters, an instance gets its values only from
 * Gson or from the Parcel constructor; a missing JSON key leaves a number at 0 and name null. A
 * Parcel has no keys, so writeToParcel and the Parcel constructor must keep the same order and
 * types, or every later value shifts.
 */
package com.belretor.app.model.get_dashboard_consignment_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConsignmentItem implements Parcelable {

    @SerializedName("total_vol")
    private double totalVol;

    @SerializedName("total_log")
    private int totalLog;

    @SerializedName("name")
    private String name;

    @SerializedName("pending_log")
    private int pendingLog;

    @SerializedName("pending_gate_log")
    private int pendingGateLog;

    @SerializedName("pending_volume")
    private double pendingVolume;

    @SerializedName("pending_volume_cbm")
    private double pendingVolumeCbm;

    @SerializedName("sold_tally_log")
    private int soldTallyLog;

    @SerializedName("sold_nontally_log")
    private int soldNonTallyLog;

    @SerializedName("variation")
    private double variation;

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Doubles and ints are
     * interleaved, so swapping two reads would take a double's bytes as an int and misalign
     * everything after it.
     */
    protected ConsignmentItem(Parcel in) {
        totalVol = in.readDouble();
        totalLog = in.readInt();
        // readString gives null when null was written, so a null name survives the round trip.
        name = in.readString();
        pendingLog = in.readInt();
        pendingGateLog = in.readInt();
        pendingVolume = in.readDouble();
        pendingVolumeCbm = in.readDouble();
        soldTallyLog = in.readInt();
        soldNonTallyLog = in.readInt();
        variation = in.readDouble();

    }

    /**
     * Android calls this when unparcelling: createFromParcel rebuilds one item, and newArray sizes
     * arrays of them.
     */
    public static final Creator<ConsignmentItem> CREATOR = new Creator<ConsignmentItem>() {
        @Override
        public ConsignmentItem createFromParcel(Parcel in) {
            return new ConsignmentItem(in);
        }

        @Override
        public ConsignmentItem[] newArray(int size) {
            return new ConsignmentItem[size];
        }
    };

    public double getTotalVol() {
        return totalVol;
    }

    public int getTotalLog() {
        return totalLog;
    }

    public String getName() {
        return name;
    }

    public int getPendingLog() {
        return pendingLog;
    }

    public int getPendingGateLog() {
        return pendingGateLog;
    }

    public double getPendingVolume() {
        return pendingVolume;
    }

    public double getPendingVolumeCbm() {
        return pendingVolumeCbm;
    }

    public int getSoldTallyLog() {
        return soldTallyLog;
    }

    public int getSoldNonTallyLog() {
        return soldNonTallyLog;
    }

    public double getVariation() {
        return variation;
    }


    /**
     * Writes ten values in field order; any field added here must be read at the same position in
     * the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(totalVol);
        dest.writeInt(totalLog);
        dest.writeString(name);
        dest.writeInt(pendingLog);
        dest.writeInt(pendingGateLog);
        dest.writeDouble(pendingVolume);
        dest.writeDouble(pendingVolumeCbm);
        dest.writeInt(soldTallyLog);
        dest.writeInt(soldNonTallyLog);
        dest.writeDouble(variation);
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
