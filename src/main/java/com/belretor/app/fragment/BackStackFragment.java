package com.belretor.app.fragment;

import androidx.fragment.app.Fragment;

/**
 * Common base of the fragments that hosts add to their back stack.
 */
public abstract class BackStackFragment extends Fragment {
}
