// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker, not served by Maven Central): the
// picker screen that ui.imagepicker.ImagePicker's intent names. It picks nothing: it finishes at once as
// cancelled, so callers get no image.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.os.Bundle;

public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
