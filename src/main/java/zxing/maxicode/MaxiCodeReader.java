/*
 * Decodes a MaxiCode symbol from a binarized image without searching for its finder pattern. It
 * takes the bounding box of all dark pixels and samples a 30-by-33 staggered module grid inside
 * it. A position table regroups the sampled bits into 144 six-bit codewords. Error correction runs
 * on the primary block, which yields the mode, then on the mode-dependent secondary block, and the
 * data words are formatted into text. Any dark pixel outside the symbol widens the box and shifts
 * every sample.
 */
package zxing.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import zxing.maxicode.decoder.DecodedBitStreamParser;
import app.glue.ApiQuestionAnswer;
import codec.reedsolomon.ChecksumCorrector;
import zxing.core.BinaryBitmap;
import zxing.core.Reader;
import zxing.core.Result2;
import zxing.core.ResultPoint;
import zxing.common.BitMatrix;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final ChecksumCorrector decoder = new ChecksumCorrector();

    @Override
    public final Result2 decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decodeWithHints(image, null);
    }

    @Override
    public final Result2 decodeWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        BitMatrix matrix = image.getBlackMatrix();
        // A matrix with no dark pixel yields null and is reported as not found.
        int[] enclosingRectangle = getEnclosingRectangle(matrix);
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        int bitCount = 30;
        // One int holds a whole 30-module row: (30 + 31) / 32 = 1, so bits has 33 ints, one per
        // row.
        int byteWidth = (bitCount + 31) / 32;
        int[] bits = new int[byteWidth * 33];
        // sample the 30x33 module grid; odd rows are shifted by half a module
        for (int y = 0; y < 33; y++) {
            // Takes the center of row y's band: with height 66, y = 32 gives (2112 + 33) / 33 =
            // 65; the clamp keeps rounding inside the box.
            int iy = ((y * height) + (height / 2)) / 33;
            if (iy >= height) {
                iy = height - 1;
            }
            iy += top;
            for (int x = 0; x < 30; x++) {
                // Odd rows add width / 2 before dividing: with width 60, x = 0 samples pixel 1 on
                // row 0 but (0 + 30 + 30) / 30 = 2 on row 1.
                int ix = (((x * width) + (width / 2)) + (((y & 1) * width) / 2)) / 30;
                if (ix >= width) {
                    ix = width - 1;
                }
                ix += left;
                if (matrix.get(ix, iy)) {
                    int offset = (y * byteWidth) + (x / 32);
                    bits[offset] = bits[offset] | (1 << (x & 31));
                }
            }
        }
        ChecksumCorrector decoder = this.decoder;
        byte[] codewords = new byte[144];
        int y2 = 0;
        while (y2 < 33) {
            // Each table entry gives the bit number its module carries; negative entries mark
            // modules that carry none.
            int[] bitnrow = ApiQuestionAnswer.bitPositions[y2];
            for (int x2 = 0; x2 < 30; x2++) {
                int nbitnum = bitnrow[x2];
                if (nbitnum >= 0) {
                    int base = y2 * byteWidth;
                    boolean isSet = ((bits[(x2 / 32) + base] >>> (x2 & 31)) & 1) != 0;
                    if (isSet) {
                        // Six bits per codeword, most significant first: bit number 13 sets bit 5
                        // - 1 = 4 of codeword 2.
                        int offset2 = nbitnum / 6;
                        codewords[offset2] = (byte) (codewords[offset2] | (1 << (5 - (nbitnum % 6))));
                    }
                }
            }
            y2++;
        }
        // The primary block must be corrected first because the mode is read from the low four
        // bits of codewords[0].
        decoder.correct(codewords, 0, 10, 10, 0);
        byte b = codewords[0];
        int mode = b & 15;
        byte[] datawords = null;
        if (mode == 2 || mode == 3 || mode == 4) {
            // The part after index 20 splits as 84 + 40 here and 68 + 56 for mode 5; both total
            // 124, so 20 + 124 = 144 covers the array.
            decoder.correct(codewords, 20, 84, 40, 1);
            decoder.correct(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        } else if (mode == 5) {
            decoder.correct(codewords, 20, 68, 56, 1);
            decoder.correct(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            throw FormatException.getFormatInstance();
        }
        // Codewords 10 to 19 are dropped, giving 10 + 84 = 94 or 10 + 68 = 78 data bytes.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        String result = getResultString(datawords, mode);
        Result2 decoderResult = new Result2(result, datawords, NO_POINTS, BarcodeFormat.MAXICODE);
        String ecLevel = String.valueOf(mode);
        if (ecLevel != null) {
            decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoderResult;
    }

    @Override
    public final void reset() {
    }

    /**
     * Scans the packed 32-bit words row by row and returns {left, top, width, height} of all set
     * bits, or null when none is set.
     */
    private static int[] getEnclosingRectangle(BitMatrix matrix) {
        int width = matrix.width;
        int height = matrix.height;
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x32 = 0; x32 < matrix.rowSize; x32++) {
                int theBits = matrix.bits[(matrix.rowSize * y) + x32];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int x = x32 * 32;
                    // The lowest set bit is sought only if this word starts left of the current
                    // edge, since otherwise it cannot move left.
                    if (x < left) {
                        // position of the lowest set bit
                        int bit = 0;
                        // For theBits = 8 (binary 1000), shifting by 31 - bit first stays non-zero
                        // at bit 3; the loop ends because theBits is non-zero.
                        while ((theBits << (31 - bit)) == 0) {
                            bit++;
                        }
                        int x2 = x + bit;
                        if (x2 < left) {
                            left = x2;
                        }
                    }
                    if (x + 31 > right) {
                        // position of the highest set bit
                        int bit2 = 31;
                        // The highest set bit, found by the first non-zero unsigned right shift
                        // from 31 down; for 8 that is bit 3.
                        while ((theBits >>> bit2) == 0) {
                            bit2--;
                        }
                        int x3 = x + bit2;
                        if (x3 > right) {
                            right = x3;
                        }
                    }
                }
            }
        }
        // With nothing set, right stays -1 and left stays at width, so this returns null.
        if (right < left || bottom < top) {
            return null;
        }
        return new int[]{left, top, right - left + 1, bottom - top + 1};
    }

    private static String getResultString(byte[] bytes, int mode) throws FormatException {
        StringBuilder result = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            String postcode;
            if (mode == 2) {
                int postcodeNum = DecodedBitStreamParser.getInt(bytes, DecodedBitStreamParser.POSTCODE_2_BYTES);
                int postcodeLength = DecodedBitStreamParser.getInt(bytes, DecodedBitStreamParser.POSTCODE_2_LENGTH_BYTES);
                // The digit pattern is cut from a ten-zero string, so longer lengths are rejected.
                if (postcodeLength > 10) {
                    throw FormatException.getFormatInstance();
                }
                // Zero-pads to the declared length: length 5 and value 1234 give 01234.
                DecimalFormat threeDigits = new DecimalFormat("0000000000".substring(0, postcodeLength));
                postcode = threeDigits.format(postcodeNum);
            } else {
                StringBuilder postcodeBuilder = new StringBuilder(6);
                byte[][] postcodeBytes = DecodedBitStreamParser.POSTCODE_3_BYTES;
                for (int i = 0; i < 6; i++) {
                    byte[] charBytes = postcodeBytes[i];
                    // Each of the six postcode characters is an index into the first character
                    // set.
                    postcodeBuilder.append(DecodedBitStreamParser.SETS[0].charAt(DecodedBitStreamParser.getInt(bytes, charBytes)));
                }
                postcode = postcodeBuilder.toString();
            }
            // Country and service class are padded to three digits, so 7 becomes 007.
            NumberFormat threeDigits2 = new DecimalFormat("000");
            String country = threeDigits2.format(DecodedBitStreamParser.getInt(bytes, DecodedBitStreamParser.COUNTRY_BYTES));
            String service = threeDigits2.format(DecodedBitStreamParser.getInt(bytes, DecodedBitStreamParser.SERVICE_CLASS_BYTES));
            // Bytes 10 to 93, ending at 10 + 84 = 94, the data length for these modes.
            result.append(DecodedBitStreamParser.getMessage(bytes, 10, 84));
            // The postcode, country and service fields, each ending in the 0x1D separator, go in
            // at offset 9 when the message opens with this header, otherwise at the front.
            if (result.toString().startsWith("[)>\u001e01\u001d")) {
                result.insert(9, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            } else {
                result.insert(0, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            }
        } else if (mode == 4) {
            // Byte 0 holds the mode, so the message spans bytes 1 to 93 of the 94.
            result.append(DecodedBitStreamParser.getMessage(bytes, 1, 93));
        } else if (mode == 5) {
            // Likewise 1 + 77 = 78 matches mode 5's shorter data array.
            result.append(DecodedBitStreamParser.getMessage(bytes, 1, 77));
        }
        return result.toString();
    }
}
