/*
 * Callback interface with two no-argument methods, one for each of two options.
 */
package com.github.brilenex.slidingswitch;

public interface SlideListener {
    void onFirstOptionSelected();

    void onSecondOptionSelected();
}
