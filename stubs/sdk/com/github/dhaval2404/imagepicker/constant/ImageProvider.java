// Stand-in for the ImagePicker library (com.github.dhaval2404:imagepicker, not served by Maven Central): the
// image sources the picker offers.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
