/*
 * Carries a single char, stored unchanged in symbol at construction.
 */
package app.menu2;

public final class CharValueRequest extends ProductBigRowViewHolder {
    public final char symbol;

    public CharValueRequest(char c) {
        this.symbol = c;
    }
}
