package app.math.curves;

/**
 * Curve is a function where X is time and Y is an array of doubles.
 * If there is only one control point then this curve contains just one value.
 */
public abstract class Curve {

    /**
     * Create a curve of the given type.
     *
     * @param type  the curve type: 0 gives a spline curve, 2 a constant curve, any other a default curve
     * @param time  the time values corresponding to each y
     * @param y     the values for each time point
     */
    public static Curve create(int type, double[] time, double[][] y) {
        // a single time point always gives a constant curve
        if (time.length == 1) {
            // This overrides any requested type, so even type 0 with one point gives a
            // ConstantCurve.
            type = 2;
        }
        switch (type) {
            case 0:
                // Only type 0 reaches this when there is more than one time point.
                return new SplineCurve(time, y);
            case 2:
                // Only time[0] and y[0] are kept. For example, time {0.5} and y {{1, 2}} give
                // value 1 and positions {1, 2} at any time. An empty time array with type 2 makes
                // time[0] throw.
                return new ConstantCurve(time[0], y[0]);
        }
        // Type 1 and every value other than 0 and 2 end up here.
        return new ApiCatalogItem(time, y);
    }

    public abstract void getPositions(double time, double[] v);

    public abstract void getPositionsFloat(double time, float[] v);

    public abstract void getSlopes(double time, double[] v);

    public abstract double[] getTimePoints();

    /**
     * Compute the value of the first channel of y at the given time.
     *
     * @param x the time position
     * @return the value of the first channel
     */
    public abstract double value(double x);

    public static final class ConstantCurve extends Curve {
        /**
         * Holds the single time point and is returned by getTimePoints; the y data lives in
         * values.
         */
        public final double value;
        public final double[] values;

        public ConstantCurve(double value, double[] v) {
            this.value = value;
            this.values = v;
        }

        @Override
        public double value(double t) {
            // t is ignored, and an empty values array throws here.
            return values[0];
        }

        @Override
        public void getPositions(double t, double[] v) {
            // v needs at least values.length slots, or arraycopy throws.
            System.arraycopy(values, 0, v, 0, values.length);
        }

        @Override
        public void getPositionsFloat(double t, float[] v) {
            for (int i = 0; i < values.length; i++) {
                v[i] = (float) values[i];
            }
        }

        @Override
        public void getSlopes(double x, double[] slopes) {
            for (int i = 0; i < values.length; i++) {
                // A constant has zero slope; entries past values.length are left untouched.
                slopes[i] = 0.0;
            }
        }

        @Override
        public double[] getTimePoints() {
            return new double[]{value};
        }
    }

}
