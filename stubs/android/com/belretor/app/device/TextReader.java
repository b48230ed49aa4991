package com.belretor.app.device;

import android.graphics.Bitmap;

/**
 * Stand-in for the on-device text recogniser, which these machines lack: a try or test hands in
 * what it reads, and reading any picture returns that text ("" when nothing was handed in).
 */
public final class TextReader {
    private static String text = "";

    private TextReader() {
    }

    public static void handIn(String reading) {
        text = reading;
    }

    public static String read(Bitmap picture) {
        return text;
    }
}
