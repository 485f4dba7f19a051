/*
 * Adapter whose SDK version string comes from a pair-wise grid decoder over a static alphabet,
 * while its class resolution and handler map are empty. Each overridden method also updates the
 * shared counters counter and guardIndex modulo 128. In these members, isReady's result depends
 * only on the parity of guardIndex.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class DecodingResolver extends AdapterBase {
    /**
     * Used as the side length of the square grid in decodeString, so alphabet is read as rows of
     * this many characters.
     */
    private static char separator;
    private static int counter;
    private static int guardIndex;
    private static char[] alphabet = new char[]{};

    static {
        separator = (char)(2 + 1);
        counter = 1;


    }

    /**
     * Picks the output length and the character shift from the parity of 115 + counter, decodes,
     * and interns the result.
     */
    @Override
    public final String getSdkVersion() {
        int n = 115 + counter;
        guardIndex = n % 128;
        int n2;
        if (n % 2 != 0) {
            n2 = 67 >> TextUtils.getOffsetBefore("", 0);
            n = 50 % TextUtils.getOffsetBefore("", 0);
        } else {
            n2 = 7 - TextUtils.getOffsetBefore("", 0);
            n = 53 - TextUtils.getOffsetBefore("", 0);
        }
        String text = "";
        String sb = decodeString(text, n2, (byte)n);
        return sb.intern();
    }

    @Override
    public final boolean isReady() {
        int n = 45 + guardIndex;
        counter = n % 128;
        return n % 2 != 0;
    }

    @Override
    final Class resolveClass(String name) {
        int n = 39 + counter;
        guardIndex = n % 128;
        int n2 = n % 2;
        n = 109 + guardIndex;
        counter = n % 128;
        int n3 = n % 2;
        return null;
    }

    @Override
    final Map<String, AdapterBase.CallHandler> getHandlers() {
        HashMap<String, AdapterBase.CallHandler> handlers = new HashMap<String, AdapterBase.CallHandler>();
        int n = 99 + counter;
        guardIndex = n % 128;
        n %= 2;
        return handlers;
    }

    public DecodingResolver(String name) {
        super(name);
    }

    // Decodes the text two characters at a time through a square lookup table
    private static String decodeString(String source, int limit, byte chars) {
        if (source.isEmpty()) return "";

        char[] data = source != null
                ? source.toCharArray() : null;

        // CharCipherState holds the loop index and row and column values as shared statics, so
        // decoding must hold this lock.
        synchronized(CharCipherState.lock) {
            char[] alphabet = DecodingResolver.alphabet;
            char dim = separator;
            char[] decoded = new char[limit];
            // With an odd limit, the last character is decoded alone by subtracting chars; for
            // example, limit 5 decodes index 4 this way and pairs 0-1 and 2-3 in the loop.
            if (limit % 2!= 0) {
                limit--;
                decoded[limit] = (char)(data[limit] - chars );
            }

            if (limit > 1) {
                for(CharCipherState.index = 0; CharCipherState.index < limit; CharCipherState.index += 2){
                    CharCipherState.first = data[CharCipherState.index];
                    CharCipherState.second = data[CharCipherState.index+1];
                    // An identical pair skips the grid: both characters are just shifted down by
                    // chars.
                    if(CharCipherState.first == CharCipherState.second){
                        decoded[CharCipherState.index] = (char)(CharCipherState.first-chars);
                        decoded[CharCipherState.index+1] = (char)(CharCipherState.second-chars);
                    }else{
                        // A value splits into row = value / dim and col = value % dim; with dim 3,
                        // value 7 gives row 2 and col 1.
                        CharCipherState.row1 = CharCipherState.first/dim;
                        CharCipherState.col1 = CharCipherState.first%dim;
                        CharCipherState.row2 = CharCipherState.second/dim;
                        CharCipherState.col2 = CharCipherState.second%dim;
                        // For a shared column, each row steps back one with wraparound: with dim
                        // 3, values 4 and 7 (rows 1 and 2, col 1) become rows 0 and 1 and read
                        // alphabet[1] and alphabet[4].
                        if(CharCipherState.col1 == CharCipherState.col2){
                            CharCipherState.row1 = (CharCipherState.row1+dim-1)%dim;
                            CharCipherState.row2 = (CharCipherState.row2+dim-1)%dim;
                            int p1 = ((CharCipherState.row1*dim)+CharCipherState.col1);
                            int p2 = ((CharCipherState.row2*dim)+CharCipherState.col2);
                            decoded[CharCipherState.index] = alphabet[p1];
                            decoded[CharCipherState.index+1] = alphabet[p2];
                        }else if(CharCipherState.row1 == CharCipherState.row2){
                            // For a shared row, each column steps back one with wraparound, and
                            // the rows stay the same.
                            CharCipherState.col1 = (CharCipherState.col1+dim-1)%dim;
                            CharCipherState.col2 = (CharCipherState.col2+dim-1)%dim;
                            int p1 = ((CharCipherState.row1*dim)+CharCipherState.col1);
                            int p2 = ((CharCipherState.row2*dim)+CharCipherState.col2);
                            decoded[CharCipherState.index] = alphabet[p1];
                            decoded[CharCipherState.index+1] = alphabet[p2];
                        }else{
                            // Otherwise the two columns are swapped, taking the other corners of
                            // the rectangle the pair spans.
                            int p1 = ((CharCipherState.row1 * dim) + CharCipherState.col2);
                            int p2 = ((CharCipherState.row2 * dim) + CharCipherState.col1);
                            decoded[CharCipherState.index] = alphabet[p1];
                            decoded[CharCipherState.index + 1] = alphabet[p2];
                        }
                    }
                }
            }
            return new String(decoded);
        }
    }

}
