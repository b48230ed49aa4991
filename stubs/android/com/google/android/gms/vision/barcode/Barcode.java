// Stand-in for Google Play services Vision's Barcode; written from the app's callers, which read
// only the decoded text.
package com.google.android.gms.vision.barcode;

public class Barcode {
    /** The decoded value as text. */
    public String displayValue;
}
