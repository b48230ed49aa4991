// Stand-in for the barcode reader library's model ResolutionsItem; written from the app's callers.
// One camera resolution offered to the user, parsed by Gson from the login reply's "resolutions":
// key is the label shown in the picker, value the resolution it stands for.
package com.ralronia.barcode_reader.model;

public class ResolutionsItem {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
