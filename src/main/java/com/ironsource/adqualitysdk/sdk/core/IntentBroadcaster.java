/*
 * Sends a JSON event as an Intent extra through MessageDispatcher, and keeps a private routine
 * that rebuilds strings from the static charTable. sendBroadcast serializes eventInfo into the
 * extra named by JsonKeys.decodedText46, then hands the intent to the dispatcher for the given
 * context. The static initializer fills charTable and the three maps before any method runs.
 * decodeShifted guards its shared index with ArrayCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class IntentBroadcaster {
    private static char[] charTable;
    private static Map<String, Object> objectsByKey;
    private static Map<String, Integer> countsByKey;
    private static Map<String, Integer> indexesByKey;
    private static int stepSeed;
    private static int stepState = 1;

    public static void sendBroadcast(
            Context context, String action, JSONObject eventInfo,
            Object... args) {
        // eventInfo must be non-null. Reading JsonKeys here runs its static initializer first.
        Intent intent = new Intent(action).putExtra(JsonKeys.decodedText46, eventInfo.toString());
        MessageDispatcher.getInstance(context).dispatch(intent);
        // With stepSeed left at 0, step is 7, so stepState becomes 7.
        int step = stepSeed + 7;
        stepState = step % 128;
        if (step % 2 == 0) {
            int trap = 76 / 0;
        }
    }

    // Builds a string from a slice of the table: optional bit unfolding, rotation, reversal and offset.
    private static String decodeShifted(int[] params, String keyBase64, boolean reverse)
            throws UnsupportedEncodingException{
        // An empty params array returns before the key or table is read. Otherwise params needs
        // four entries: offset, length, subtrahend and rotation.
        if (params.length == 0) return "";
        byte[] keyBytes = keyBase64 != null ? keyBase64.getBytes("ISO-8859-1") : null;
        // ArrayCipherState.index is static and shared with JsonKeys.decodeShifted, so both take
        // this lock.
        synchronized(ArrayCipherState.lock){
            int offset = params[0],
                    length = params[1],
                    prev = params[2],
                    transform = params[3];
            char[] buffer = IntentBroadcaster.charTable;
            char[] temp = new char[length];
            // offset plus length must lie inside charTable, or arraycopy throws.
            System.arraycopy(buffer, offset, temp, 0, length);
            char[] finalArray;

            if(keyBytes != null){
                finalArray = new char[length];
                ArrayCipherState.index = 0;
                char carry = 0;
                for(; ArrayCipherState.index < length; ++ArrayCipherState.index){

                    // Each output is twice the input, plus the key bit, minus the previous output.
                    // For example, inputs 3 then 5 with bits 1 and 0 give 7 then 3. The key needs
                    // at least length bytes.
                    if(keyBytes[ArrayCipherState.index] == 1){
                        finalArray[ArrayCipherState.index] =
                                (char) ((temp[ArrayCipherState.index] << 1) + 1 - carry);
                    }else
                        finalArray[ArrayCipherState.index] =
                                (char) ((temp[ArrayCipherState.index] << 1) - carry);

                    carry = finalArray[ArrayCipherState.index];
                }
                temp = finalArray;
            }

            // Rotates left by transform, which must not exceed length: abcde with transform 2
            // becomes cdeab.
            if(transform > 0){
                finalArray = new char[length];
                System.arraycopy(temp, 0, finalArray, 0, length);
                System.arraycopy(finalArray, 0, temp,
                        length - transform, transform);
                System.arraycopy(finalArray, transform, temp, 0, length
                        - transform);
            }

            if(reverse){
                finalArray = new char[length];
                for(ArrayCipherState.index = 0; ArrayCipherState.index < length; ++ArrayCipherState.index)
                    finalArray[ArrayCipherState.index] = temp[length - ArrayCipherState.index - 1];
                temp = finalArray;
            }

            // Subtracts params[2] from every char only when it is positive.
            if(prev > 0)
                for(ArrayCipherState.index = 0; ArrayCipherState.index < length; ++ArrayCipherState.index)
                    temp[ArrayCipherState.index] = (char) (temp[ArrayCipherState.index]
                            - params[2]);

            return new String(temp);
        }

    }

    static void initTables(){
        charTable = new char[] {29};
    }

    static{
        initTables();
        objectsByKey = new HashMap();
        countsByKey = new HashMap();
        indexesByKey = new HashMap();
        int step = stepSeed + 25;
        stepState = step % 128;
        int parity = step % 2;
    }
}
