package image.export;

import android.graphics.Bitmap;

/**
 * Описывает, параметры экспортируемого изображения (размеры, формат,качество и т.д.)
 */
public final class ImageExportOptions {

    /**
     * Ширина изображения
     */
    public final int width;

    /**
     * Высота изображения
     */
    public final int height;

    /**
     * Формат экспорта изображения
     */
    public final Bitmap.CompressFormat format;

    /**
     * Качество экспорта изображения
     */
    public final int quality;

    public final String directory;

    public final String fileName;

    /**
     * No argument is checked: sizes and quality are stored as given, and null format, directory or
     * file name are accepted.
     */
    public ImageExportOptions(int width, int height, Bitmap.CompressFormat format, int quality, String directory, String fileName, ValueTriple valueTriple) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
    }
}
