package codec.reedsolomon;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import reedsolomon.Decoder;
import reedsolomon.GaloisField;

/**
 * <p>Исправляет ошибки в байтах на месте с помощью кода Рида-Соломона.
 */
public final class ChecksumCorrector {
  public final Decoder decoder;

  public ChecksumCorrector() {
    this.decoder = new Decoder(GaloisField.MAXICODE_FIELD_64);
  }

  public void correct(byte[] bytes, int startIndex, int dataBytes, int ecBytes, int step) throws ChecksumException {
    // step 0: all bytes are used; otherwise only every second byte, starting at step - 1
    final int length = dataBytes + ecBytes;
    // Step 1 takes even offsets and step 2 odd ones; length 10 with step 2 uses offsets 1, 3, 5, 7
    // and 9.
    final int stride = step == 0 ? 1 : 2;
    final int[] dataEcc = new int[length / stride];
    for (int i = 0, j = 0; i < length; i++) {
      if (step == 0 || i % 2 == step - 1) {
        dataEcc[j++] = bytes[startIndex + i] & 0xff;
      }
    }
    try {
      // The error-correction count is also halved when only every second byte is decoded.
      decoder.decode(dataEcc, ecBytes / stride);
    } catch (ReedSolomonException ex) {
      // Any decoding failure is reported as a checksum error.
      throw ChecksumException.getChecksumInstance();
    }
    // Only data bytes are written back; error-correction bytes stay unchanged.
    for (int i = 0, j = 0; i < dataBytes; i++) {
      if (step == 0 || i % 2 == step - 1) {
        bytes[startIndex + i] = (byte) dataEcc[j++];
      }
    }
  }
}
