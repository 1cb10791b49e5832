/*
 * Decodes a Data Matrix symbol from a binary image. For pure images it reads modules straight off
 * the pixels; otherwise it locates the corners and samples a perspective-corrected grid. Both
 * paths build a module BitMatrix for the shared ZXing Decoder. The DecoderResult is then wrapped
 * in a Result2 with byte-segment, error-correction and symbology metadata. The detection path
 * relies on the Detector's rectangle detector, transition counts, extrapolation and validity
 * checks.
 */
package datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.datamatrix.decoder.Decoder;

import barcode.BinaryBitmap;
import barcode.Reader;
import barcode.Result2;
import barcode.ResultPoint;

import java.util.List;
import java.util.Map;

import common.BitMatrix;
import common.DecoderResult;
import common.GridSampler;
import common.PerspectiveTransform;

import detector.Detector;

public final class DataMatrixReader implements Reader {

  /**
   * Used as the result points for pure-image decodes, where no corners are located.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * Every decode call on this reader uses this one Decoder.
   */
  public final Decoder decoder = new Decoder();

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result of the Data Matrix code
   * @throws NotFoundException if a Data Matrix code cannot be found
   * @throws FormatException if a Data Matrix code cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public Result2 decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    // Passing null hints always selects the corner-detection path.
    return decode(image, null);
  }

  @Override
  public void reset() {
    // do nothing
  }

  @Override
  public Result2 decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    DecoderResult decoderResult;
    ResultPoint[] points;
    // Only the presence of the PURE_BARCODE key is checked, not its value.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      // A "pure" image is a pure monochrome image which contains only an unrotated,
      // unskewed image of a code, with some white border around it.
      BitMatrix matrix = image.getBlackMatrix();
      int[] leftTopBlack = matrix.getTopLeftOnBit();
      int[] rightBottomBlack = matrix.getBottomRightOnBit();
      // A null corner means the image has no black pixel, so there is nothing to measure.
      if (leftTopBlack == null || rightBottomBlack == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      int width = matrix.width;
      int scanX = leftTopBlack[0];
      int scanY = leftTopBlack[1];
      // Walks right from the first black pixel, and the length of that black run is taken as one
      // module: black from x=10 to x=13 stops at scanX=14, giving moduleSize 4.
      while (scanX < width && matrix.get(scanX, scanY)) {
        scanX++;
      }
      // If the run reaches the image edge it never ends, so no module size can be measured.
      if (scanX == width) {
        throw NotFoundException.getNotFoundInstance();
      }

      int left = leftTopBlack[0];
      int moduleSize = scanX - left;
      if (moduleSize == 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      int top = leftTopBlack[1];
      int bottom = rightBottomBlack[1];
      int right = rightBottomBlack[0];

      // Module counts come from the black bounding box, e.g. left 10, right 49 and moduleSize 4
      // give (49-10+1)/4 = 10 columns.
      int matrixWidth = (right - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Push in the "border" by half the module width so that we start
      // sampling in the middle of the module. Just in case the image is a
      // little off, this will help recover.
      int nudge = moduleSize / 2;
      // With moduleSize 4 the nudge is 2, so columns are read at x = 12, 16, 20 and so on.
      top += nudge;
      left += nudge;

      // Now just read off the bits
      BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
      for (int y = 0; y < matrixHeight; y++) {
        int iOffset = y * moduleSize + top;
        for (int x = 0; x < matrixWidth; x++) {
          if (matrix.get(x * moduleSize + left, iOffset)) {
            bits.set(x, y);
          }
        }
      }
      decoderResult = decoder.decode(bits);
      points = NO_POINTS;
    } else {
      BitMatrix matrix = image.getBlackMatrix();
      Detector detector = new Detector(matrix);
      // The corners are taken in order 0, 1, 3, 2, so the four sides measured are A-B, B-C, C-D
      // and D-A.
      ResultPoint[] cornerPoints = detector.rectangleDetector.detect();

      ResultPoint pointA = cornerPoints[0];
      ResultPoint pointB = cornerPoints[1];
      ResultPoint pointC = cornerPoints[3];
      ResultPoint pointD = cornerPoints[2];
      int trAB = detector.transitionsBetween(pointA, pointB);
      int trBC = detector.transitionsBetween(pointB, pointC);
      int trCD = detector.transitionsBetween(pointC, pointD);
      int trDA = detector.transitionsBetween(pointD, pointA);

      // Rotate the corners so that the side with the fewest transitions comes first
      ResultPoint[] points0 = {pointD, pointA, pointB, pointC};
      // After these tests the side with the fewest transitions lies between positions 1 and 2.
      // Ties keep the earlier side because each test uses strict >: counts 12, 5, 5, 9 give order
      // A, B, C, D.
      int min = trAB;
      if (min > trBC) {
        points0[0] = pointA;
        points0[1] = pointB;
        points0[2] = pointC;
        points0[3] = pointD;
        min = trBC;
      }
      if (min > trCD) {
        points0[0] = pointB;
        points0[1] = pointC;
        points0[2] = pointD;
        points0[3] = pointA;
        min = trCD;
      }
      if (min > trDA) {
        points0[0] = pointC;
        points0[1] = pointD;
        points0[2] = pointA;
        points0[3] = pointB;
      }

      pointA = points0[0];
      pointB = points0[1];
      pointC = points0[2];
      pointD = points0[3];
      // The offset is (transitions on A-D + 1) * 4, e.g. 9 transitions give 40. The next
      // comparison keeps the order or rotates it by one position.
      int shift = (detector.transitionsBetween(pointA, pointD) + 1) * 4;
      ResultPoint shiftedB = Detector.extrapolate(pointB, pointC, shift);
      ResultPoint shiftedC = Detector.extrapolate(pointC, pointB, shift);
      if (detector.transitionsBetween(shiftedB, pointA) < detector.transitionsBetween(shiftedC, pointD)) {
        points0[0] = pointA;
        points0[1] = pointB;
        points0[2] = pointC;
        points0[3] = pointD;
      } else {
        points0[0] = pointB;
        points0[1] = pointC;
        points0[2] = pointD;
        points0[3] = pointA;
      }

      // Estimate the fourth corner from both neighbouring sides and keep the better candidate
      pointA = points0[0];
      pointB = points0[1];
      pointC = points0[2];
      pointD = points0[3];
      int trTop = detector.transitionsBetween(pointA, pointD);
      ResultPoint shiftedA = Detector.extrapolate(pointA, pointB, (detector.transitionsBetween(pointB, pointD) + 1) * 4);
      ResultPoint shiftedC2 = Detector.extrapolate(pointC, pointB, (trTop + 1) * 4);
      int trTopShifted = detector.transitionsBetween(shiftedA, pointD);
      int trRightShifted = detector.transitionsBetween(shiftedC2, pointD);
      // Each candidate adds to D the B-to-C (or B-to-A) vector divided by a transition count plus
      // one. For example, C-B = (80, 0) with 19 transitions gives D + (4, 0).
      float topDivisor = trTopShifted + 1;
      ResultPoint candidate1 = new ResultPoint((pointC.x - pointB.x) / topDivisor + pointD.x,
          (pointC.y - pointB.y) / topDivisor + pointD.y);
      float rightDivisor = trRightShifted + 1;
      ResultPoint candidate2 = new ResultPoint((pointA.x - pointB.x) / rightDivisor + pointD.x,
          (pointA.y - pointB.y) / rightDivisor + pointD.y);
      ResultPoint topRight = candidate1;
      // If only one candidate is valid, that one is kept, and topRight is null when neither is.
      if (!detector.isValid(candidate1)) {
        if (!detector.isValid(candidate2)) {
          topRight = null;
        } else {
          topRight = candidate2;
        }
      } else if (detector.isValid(candidate2)) {
        int sumCandidate1 = detector.transitionsBetween(shiftedA, candidate1)
            + detector.transitionsBetween(shiftedC2, candidate1);
        int sumCandidate2 = detector.transitionsBetween(shiftedA, candidate2)
            + detector.transitionsBetween(shiftedC2, candidate2);
        if (sumCandidate1 <= sumCandidate2) {
          topRight = candidate2;
        }
      }
      points0[3] = topRight;
      // Without a fourth corner no grid can be sampled.
      if (topRight == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Shift the corners into the middle of the outer modules
      pointA = points0[0];
      pointB = points0[1];
      pointC = points0[2];
      pointD = topRight;
      int dimH = detector.transitionsBetween(pointA, pointD) + 1;
      ResultPoint movedA = Detector.extrapolate(pointA, pointB, (detector.transitionsBetween(pointC, pointD) + 1) * 4);
      ResultPoint movedC = Detector.extrapolate(pointC, pointB, dimH * 4);
      int dimensionH = detector.transitionsBetween(movedA, pointD) + 1;
      int dimensionV = detector.transitionsBetween(movedC, pointD) + 1;
      // An odd count is raised to the next even number, e.g. 13 becomes 14.
      if ((dimensionH & 1) == 1) {
        dimensionH++;
      }
      if ((dimensionV & 1) == 1) {
        dimensionV++;
      }
      // The centroid is the plain average of the corners, e.g. x values 0, 100, 100 and 0 give 50.
      float centerX = (pointA.x + pointB.x + pointC.x + pointD.x) / 4.0f;
      float centerY = (pointA.y + pointB.y + pointC.y + pointD.y) / 4.0f;
      pointA = Detector.moveAway(pointA, centerX, centerY);
      pointB = Detector.moveAway(pointB, centerX, centerY);
      pointC = Detector.moveAway(pointC, centerX, centerY);
      pointD = Detector.moveAway(pointD, centerX, centerY);
      int shiftV = dimensionV * 4;
      int shiftH = dimensionH * 4;
      // Each corner is extrapolated twice: first against one adjacent corner by shiftV, then
      // against the other by shiftH.
      ResultPoint cornerA = Detector.extrapolate(Detector.extrapolate(pointA, pointB, shiftV), pointD, shiftH);
      ResultPoint cornerB = Detector.extrapolate(Detector.extrapolate(pointB, pointA, shiftV), pointC, shiftH);
      ResultPoint cornerC = Detector.extrapolate(Detector.extrapolate(pointC, pointD, shiftV), pointB, shiftH);
      ResultPoint cornerD = Detector.extrapolate(Detector.extrapolate(pointD, pointC, shiftV), pointA, shiftH);

      // The dimensions are recounted between the moved corners and again rounded up to even.
      int dimensionTop = detector.transitionsBetween(cornerA, cornerD) + 1;
      int dimensionRight = detector.transitionsBetween(cornerC, cornerD) + 1;
      if ((dimensionTop & 1) == 1) {
        dimensionTop++;
      }
      if ((dimensionRight & 1) == 1) {
        dimensionRight++;
      }
      // Treat a nearly square symbol as square
      if (4 * dimensionTop < 6 * dimensionRight && 4 * dimensionRight < 6 * dimensionTop) {
        // Both tests pass only when neither side is 1.5 times the other or more. Sides 14 and 16
        // both become 16, while 12 and 26 stay rectangular.
        dimensionTop = Math.max(dimensionTop, dimensionRight);
        dimensionRight = dimensionTop;
      }

      // Module centres sit at half-integer positions, so the grid square runs from 0.5 to
      // dimension - 0.5 and its corners map onto A, D, C and B in turn.
      float maxX = dimensionTop - 0.5f;
      float maxY = dimensionRight - 0.5f;
      BitMatrix bits = GridSampler.sampleGrid(matrix, dimensionTop, dimensionRight,
          PerspectiveTransform.quadrilateralToQuadrilateral(
              0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY,
              cornerA.x, cornerA.y, cornerD.x, cornerD.y, cornerC.x, cornerC.y, cornerB.x, cornerB.y));
      // The reported points are the four extrapolated corners, in order A, B, C, D.
      points = new ResultPoint[]{cornerA, cornerB, cornerC, cornerD};
      decoderResult = decoder.decode(bits);
    }

    Result2 result = new Result2(decoderResult.text, decoderResult.rawBytes, points,
        BarcodeFormat.DATA_MATRIX);
    // Byte-segment and error-correction metadata are added only when the decoder supplied them.
    List<byte[]> byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // The identifier is "]d" followed by the decoder's symbology value.
    String symbologyIdentifier = "]d" + decoderResult.symbologyIdentifier;
    result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, symbologyIdentifier);
    return result;
  }

}
