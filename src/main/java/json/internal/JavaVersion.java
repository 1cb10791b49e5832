package json.internal;

/**
 * Version of the underlying Java virtual machine.
 */
public final class JavaVersion {

    /**
     * Computed once, when the class is initialised.
     */
    public static final int majorVersion = determineMajorVersion();

    /**
     * Парсит заголовок версии, переданный JVM, для
     * определение текущего назначения Java.
     *
     * @return {@code 6} or, e. г., {@code 9} или {@code 15}
     */
    private static int determineMajorVersion() {
        String versionString = System.getProperty("java.version");

        try {
            // Splits on dots and underscores, so "1.8.0_202" gives 8 and "11.0.2" gives 11.
            String[] parts = versionString.split("[._]");
            int firstVer = Integer.parseInt(parts[0]);
            if (firstVer == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);  //e. г., 1.8.0_202
            }
            else {
                return firstVer;  //e. г., 9.0.4 or 11.0.2
            }
        } catch (NumberFormatException ex) {
            // Не на уровне цифровых сегментов -just continue...
        }

        // Fallback uses digits before the first non-digit, so "17-ea" gives 17.
        int through = -1;
        try {
            StringBuilder leadingDigits = new StringBuilder();
            for (int i = 0; i < versionString.length(); i++) {
                char ch = versionString.charAt(i);
                if (Character.isDigit(ch)) {
                    leadingDigits.append(ch);
                } else {
                    //Больше нет ведущих цифр? Просто используйте их как есть...
                    through = Integer.parseInt(leadingDigits.toString());
                    break;
                }
            }
        } catch (NumberFormatException ex) {
            // Никаких ведущих цифр вообще? Ну ладно...
        }

        // No leading digits, or no non-digit after them, leaves -1 and falls through to 6.
        if (through != -1) {
            return through;
        }

        // Version could not be determined: fall back to Java 6
        return 6;
    }
}
