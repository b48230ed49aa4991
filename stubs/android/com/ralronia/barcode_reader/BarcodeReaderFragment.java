// Stand-in for the barcode reader library's BarcodeReaderFragment; written from the app's callers.
// There is no camera: a try or a test hands in a scanned code through deliver(String), and the
// fragment passes it to its listener as the library would after decoding a frame.
package com.ralronia.barcode_reader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;
import com.ralronia.barcode_reader.model.ResolutionsItem;

import java.util.List;

public class BarcodeReaderFragment extends Fragment {

    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }

    private BarcodeReaderListener listener;
    private boolean paused;
    private boolean flashOn;
    private List<ResolutionsItem> resolutions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stands where the camera preview would be.
        View preview = new View(inflater.getContext());
        preview.setBackgroundColor(0xFF000000);
        return preview;
    }

    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    public void pauseScanning() {
        paused = true;
    }

    public void resumeScanning() {
        paused = false;
    }

    public void isFlashOn(boolean flashOn) {
        this.flashOn = flashOn;
    }

    /** The camera resolutions offered to the user; null means the camera's default. */
    public void resolutionList(List<ResolutionsItem> resolutions) {
        this.resolutions = resolutions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        paused = true;
        listener = null;
    }

    /**
     * Hands in one scanned code. Unless scanning is paused, the listener's onScanned runs on the
     * main thread with a Barcode carrying the code.
     */
    public void deliver(final String code) {
        Runnable scan = new Runnable() {
            @Override
            public void run() {
                if (paused || listener == null) {
                    return;
                }
                Barcode barcode = new Barcode();
                barcode.displayValue = code;
                listener.onScanned(barcode);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            scan.run();
        } else {
            new Handler(Looper.getMainLooper()).post(scan);
        }
    }
}
