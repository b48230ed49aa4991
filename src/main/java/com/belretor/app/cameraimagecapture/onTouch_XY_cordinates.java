/*
 * A Parcelable holder for one marker's x and y floats, so that lists of markers can travel between
 * activities as intent extras.
 */
package com.belretor.app.cameraimagecapture;

import android.os.Parcel;
import android.os.Parcelable;

public class onTouch_XY_cordinates implements Parcelable{
    private float x_cordinate;
    private float y_cordinate;
    /**
     * The floats are read as x then y, the same order writeToParcel writes them. Changing the
     * order in one place requires the same change in the other.
     */
    protected onTouch_XY_cordinates(Parcel in) {
        x_cordinate = in.readFloat();
        y_cordinate = in.readFloat();
    }
    /**
     * A new point starts at (0, 0) until the setters fill it in.
     */
    public onTouch_XY_cordinates(){}

    /**
     * Android uses CREATOR to rebuild points and arrays of points when reading the parcelled list.
     */
    public static final Creator<onTouch_XY_cordinates> CREATOR = new Creator < onTouch_XY_cordinates > () {
        @Override
        public onTouch_XY_cordinates createFromParcel(Parcel in) {
            return new onTouch_XY_cordinates(in);
        }

        @Override
        public onTouch_XY_cordinates[] newArray(int size) {
            return new onTouch_XY_cordinates[size];
        }
    };

    public void setX_cordinate(float x_cordinate) {
        this.x_cordinate = x_cordinate;
    }

    public float getX_cordinate() {
        return x_cordinate;
    }

    public void setY_cordinate(float y_cordinate) {
        this.y_cordinate = y_cordinate;
    }

    public float getY_cordinate() {
        return y_cordinate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x_cordinate);
        dest.writeFloat ( y_cordinate );
    }
}
