/*
 * Carries a located Aztec symbol to the decoder: the superclass gets the bit matrix and points,
 * and this class adds whether the symbol is compact, plus nbDatamatrixBlocks and nbLayers, all
 * final.
 */
package app.aztec;

import detection.DetectorResult;

import barcode.ResultPoint;

import barcodecommon.BitMatrix;

public final class AztecDetectorResult extends DetectorResult {

    public final boolean compact;
    public final int nbDatamatrixBlocks;
    public final int nbLayers;

    public AztecDetectorResult(BitMatrix bits,
                               ResultPoint[] points,
                               boolean compact,
                               int nbDatamatrixBlocks,
                               int nbLayers) {
        super(4, bits, points);
        this.compact = compact;
        this.nbDatamatrixBlocks = nbDatamatrixBlocks;
        this.nbLayers = nbLayers;
    }

}
