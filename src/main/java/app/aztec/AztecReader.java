/*
 * Finds and decodes an Aztec symbol by running the detector with false and, if that attempt
 * throws, again with true, each time passing the detector output to the ZXing Decoder. The decoded
 * data and the points of the successful attempt become a timestamped AZTEC Result with optional
 * metadata attached.
 */
package app.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import barcode.BinaryBitmap;
import barcode.Reader;
import barcode.Result;
import barcode.ResultPoint;
import barcode.ResultPointCallback;

import detector.AztecDetector;

import java.util.List;
import java.util.Map;

import barcodecommon.DecoderResult;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return a Result representing the content encoded by the Aztec code
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException if an Aztec code cannot be decoded
   */
  @Override
  public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    // Null hints mean no result-point callback is looked up.
    return decode(image, null);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {


    AztecDetector detector = new AztecDetector(image.getBlackMatrix());
    AztecDetectorResult detectorResult = null;
    DecoderResult decoderResult = null;
    ResultPoint[] points = null;
    // Failures of the first attempt are kept so they can be rethrown in preference to those of the
    // second.
    FormatException formatException = null;
    NotFoundException notFoundException = null;
    try {
      detectorResult = detector.detect(false);
      points = (ResultPoint[]) detectorResult.points;
      decoderResult = new Decoder().decode(detectorResult);
    } catch (NotFoundException nfe) {
      notFoundException = nfe;
    } catch (FormatException fe) {
      formatException = fe;
    }

    // A successful first attempt skips this second one entirely.
    if (decoderResult == null) {
      try {
        detectorResult = detector.detect(true);
        points = (ResultPoint[]) detectorResult.points;
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException|FormatException e) {
        // Example: the first attempt throws NotFoundException and the second throws
        // FormatException; the caller sees the NotFoundException, because the first attempt's
        // exception wins.
        if (notFoundException != null) {
          throw notFoundException;
        } else if (formatException != null) {
          throw formatException;
        } else {
          throw e;
        }
      }
    }

    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // points holds the corners from the attempt that succeeded, and each one is reported to
        // the callback in array order.
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    long timestamp = System.currentTimeMillis();
    Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.AZTEC, timestamp);
    List<byte[]> byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // The identifier is the prefix ]z followed by the decoder's symbologyModifier, for example ]z0
    // for a modifier of 0.
    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.symbologyModifier);
    return result;
  }

  @Override
  public final void reset() {
  }

}
