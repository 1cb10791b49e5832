/*
 * An immutable value object of three ints, with value equality and a matching hash code.
 */
package image.export;

public final class ValueTriple {

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * @param firstValue  - значение первого параметра
     * @param secondValue - значение второго параметра
     * @param thirdValue  - значение третьего параметра.
     */
    public ValueTriple(int firstValue, int secondValue, int thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so only another ValueTriple can be equal.
        if (obj == null || getClass() != obj.getClass()) return false;

        ValueTriple valueTriple = (ValueTriple) obj;
        if (firstValue != valueTriple.firstValue) return false;
        if (secondValue != valueTriple.secondValue) return false;
        if (thirdValue != valueTriple.thirdValue) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int firstValueCode = firstValue;
        int secondValueCode = secondValue;
        int thirdValueCode = thirdValue;
        // Combines the fields as 31 times (31 times first plus second) plus third; for (1, 2, 3)
        // that is 31*33+3 = 1026, and int overflow wraps, but equal triples still get the same
        // hash.
        int result = 31 * firstValueCode + secondValueCode;
        return 31 * result + thirdValueCode;
    }
}
