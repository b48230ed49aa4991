// Stand-in for the searchable spinner library's SearchableSpinner; written from the app's callers,
// which use it only as a Spinner declared in XML.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {
    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
