package com.belretor.app.device;

import android.graphics.Bitmap;

/**
 * Stand-in for the phone's camera, which these machines lack: a try or test hands in the photo and
 * every shot returns it. With no photo handed in, a shot returns null (nothing was taken).
 */
public final class PhotoCamera {
    private static Bitmap photo;

    private PhotoCamera() {
    }

    public static void handIn(Bitmap picture) {
        photo = picture;
    }

    public static Bitmap takePicture() {
        return photo;
    }
}
