package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class JsonKeys {
    private static char[] indexTable;
    private static char[] packedChars;
    public static String decodedText01;
    public static String decodedText02;
    public static String decodedText04;
    public static String decodedText05;
    public static String decodedText07;
    public static String decodedText11;
    public static String decodedText12;
    public static String decodedText13;
    public static String decodedText14;
    public static String decodedText15;
    public static String decodedText18;
    public static String decodedText21;
    public static String decodedText23;
    public static String decodedText24;
    public static String decodedText25;
    public static String decodedText27;
    public static String decodedText28;
    public static String decodedText29;
    public static String decodedText30;
    public static String decodedText31;
    public static String decodedText34;
    public static String decodedText35;
    public static String decodedText37;
    public static String decodedText39;
    public static String decodedText42;
    public static String decodedText43;
    public static String decodedText44;
    public static String decodedText46;
    public static String decodedText48;
    public static String decodedText50;
    public static String decodedText53;
    public static String decodedText54;
    public static String decodedText55;
    private static int charOffset;
    public static String decodedText03;
    public static String decodedText06;
    public static String decodedText38;
    public static String decodedText41;
    public static String decodedText51;
    public static String decodedText10;
    public static String decodedText52;
    public static String decodedText16;
    public static String decodedText49;
    public static String decodedText19;
    public static String decodedText22;
    public static String decodedText45;
    public static String decodedText40;
    public static String decodedText32;
    public static String decodedText17;
    public static String decodedText33;
    public static String decodedText20;
    public static String decodedText26;
    public static String decodedText47;
    public static String decodedText36;
    public static String decodedText08;
    public static String decodedText09;
    public static String MODEL;
    public static String MANUFACTURER;
    public static String SERIAL;
    public static String OS_VERSION;
    public static String PRODUCT;
    public static String HARDWARE;
    public static String DEVICE;
    public static String BOARD;
    public static String DISPLAY;
    public static String USER_INFO;
    public static String SESSION_INFO;
    public static String URLS;
    public static String NAMES;
    public static String TAGS;
    public static String HOSTS;
    public static String LABELS;
    public static String DATA;
    public static String VERSION;
    public static String SESSION_ID;
    public static String USER_ID;
    public static String DEVICE_ID;
    public static String SESSION_STATE;
    public static String EXTRAS;
    public static String DATA_JSON;
    public static String DATA_JSON_NAME;
    public static String DATA_JSON_NUMBER;
    public static String DATA_JSON_LABEL;
    public static String DATA_JSON_ENABLED;
    public static String ENCODED_KEY;
    public static String TIMESTAMP;
    public static String sourceAffiliateId;
    public static String marker;
    public static String affiliateId;
    public static String originalAffiliateId;
    public static String forwardedEvent;
    public static String KEY_WINDOW_ATTACHED;
    public static String KEY_TRACKING;
    public static String KEY_URL;
    public static String KEY_EVENT_TYPE;
    public static String KEY_ORIGINAL_URL;
    public static String KEY_PAGE_FLAG;
    public static String KEY_MESSAGE;
    public static String KEY_EVENT_SOURCE;
    public static String KEY_EVENT;
    public static String EVENT_SOURCE_VALUE;
    private static boolean useCharInput;
    private static int stepSeed = 1;
    private static int stepState;
    private static boolean useByteInput;

    // Builds a string by looking up table entries for the source values, taken in reverse order.
    private static String decodeReversed(int shift, String type, int[] ints, String key){
        if (key.isEmpty()) return "";
        try {
            byte[] keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
            char[] typeChars = type != null ? type.toCharArray() : null;
            synchronized(CounterState.lock) {
                char[] keyTable = JsonKeys.indexTable;
                int counter = charOffset;
                char[] keyCharArray;

                if(JsonKeys.useByteInput){
                    keyCharArray = new char[CounterState.sharedCount = keyBytes.length];

                    for(CounterState.sharedIndex = 0; CounterState.sharedIndex < CounterState.sharedCount;
                        keyCharArray[CounterState.sharedIndex] =
                                (char) (keyTable[keyBytes[CounterState.sharedCount - 1 - CounterState.sharedIndex] + shift]
                                        - counter),
                        ++CounterState.sharedIndex){ ; }

                    return new String(keyCharArray);
                }

                if(JsonKeys.useCharInput){
                    keyCharArray = new char[CounterState.sharedCount = typeChars.length];

                    for(CounterState.sharedIndex = 0; CounterState.sharedIndex < CounterState.sharedCount;
                            keyCharArray[CounterState.sharedIndex] =
                                    (char) (keyTable[typeChars[CounterState.sharedCount - 1 - CounterState.sharedIndex] - shift]
                                            - counter),
                            ++CounterState.sharedIndex){ ; }

                    return new String(keyCharArray);
                }

                keyCharArray = new char[CounterState.sharedCount = ints.length];

                for(CounterState.sharedIndex = 0; CounterState.sharedIndex < CounterState.sharedCount;
                    keyCharArray[CounterState.sharedIndex] =
                            (char) (keyTable[ints[CounterState.sharedCount - 1 - CounterState.sharedIndex] - shift]
                                    - counter),
                    ++CounterState.sharedIndex){ ; }

                return new String(keyCharArray);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from a slice of the packed table: optional bit unfolding, rotation, reversal and offset.
    private static String decodeShifted(int[] params, String keyBase64, boolean reverse){
        if (params.length == 0) return "";
        try {
            byte[] keyBytes = keyBase64 != null ? keyBase64.getBytes("ISO-8859-1") : null;
            synchronized(ArrayCipherState.lock){
                int offset = params[0],
                        length = params[1],
                        prev = params[2],
                        transform = params[3];
                char[] buffer = JsonKeys.packedChars;
                char[] temp = new char[length];
                System.arraycopy(buffer, offset, temp, 0, length);
                char[] finalArray;

                if(keyBytes != null){
                    finalArray = new char[length];
                    ArrayCipherState.index = 0;
                    char carry = 0;
                    for(; ArrayCipherState.index < length; ++ArrayCipherState.index){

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

                if(prev > 0)
                    for(ArrayCipherState.index = 0; ArrayCipherState.index < length; ++ArrayCipherState.index)
                        temp[ArrayCipherState.index] = (char) (temp[ArrayCipherState.index]
                                - params[2]);

                return new String(temp);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    static void initTables(){
        useByteInput = true;
        useCharInput = true;
        charOffset = 290;
        indexTable = new char[] {};
        packedChars = new char[] {};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static{
        initTables();
        decodedText01 = decodeReversed(126 - TextUtils.lastIndexOf("", '0', 0, 0), null, (int[]) null, "").intern();
        decodedText02 = decodeReversed(127 - View.MeasureSpec.getMode(0), (String) null, (int[]) null, "").intern();
        decodedText03 = decodeShifted(new int[] {}, "", false).intern();
        decodedText04 = decodeShifted(new int[] {}, "", false).intern();
        decodedText05 = decodeShifted(new int[] {}, null, true).intern();
        decodedText06 = decodeShifted(new int[] {}, "", false).intern();
        decodedText07 = decodeReversed(127 + View.MeasureSpec.getSize(0), null, (int[]) null, "").intern();
        decodedText08 = decodeShifted(new int[] {}, "", false).intern();
        decodedText09 = decodeShifted(new int[] {}, "", true).intern();
        decodedText10 = decodeShifted(new int[] {}, "", false).intern();
        decodedText11 = decodeReversed(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, (int[]) null, "").intern();
        decodedText12 = decodeShifted(new int[] {}, "", true).intern();
        decodedText13 = decodeReversed(127 - (ViewConfiguration.getLongPressTimeout() >> 16), null, (int[]) null, "").intern();
        decodedText14 = decodeReversed(127 - ExpandableListView.getPackedPositionGroup(0L), null, (int[]) null, "").intern();
        decodedText15 = decodeReversed(127 - Drawable.resolveOpacity(0, 0), null, (int[]) null, "").intern();
        decodedText16 = decodeShifted(new int[] {}, "", false).intern();
        decodedText17 = decodeShifted(new int[] {}, "", false).intern();
        decodedText18 = decodeReversed(127 + ExpandableListView.getPackedPositionType(0L), null, (int[]) null, "").intern();
        decodedText19 = decodeShifted(new int[] {}, "", false).intern();
        decodedText20 = decodeShifted(new int[] {}, "", true).intern();
        decodedText21 = decodeReversed(127 + View.getDefaultSize(0, 0), null, (int[]) null, "").intern();
        decodedText22 = decodeShifted(new int[] {}, "", false).intern();
        decodedText23 = decodeReversed(TypedValue.complexToFloat(0) > 0.0F ? 128 : (TypedValue.complexToFloat(0) == 0.0F ? 127 : 126), null, (int[]) null, "").intern();
        decodedText24 = decodeShifted(new int[] {}, "", true).intern();
        decodedText25 = decodeReversed(ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? 129 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 128 : 127), null, (int[]) null, "").intern();
        decodedText26 = decodeShifted(new int[] {}, "", false).intern();
        decodedText27 = decodeShifted(new int[] {}, "", true).intern();
        decodedText28 = decodeReversed(127 - View.resolveSizeAndState(0, 0, 0), null, (int[]) null, "").intern();
        decodedText29 = decodeReversed(127 + (ViewConfiguration.getJumpTapTimeout() >> 16), null, (int[]) null, "").intern();
        decodedText30 = decodeShifted(new int[] {}, "", true).intern();
        decodedText31 = decodeReversed(127 + Color.argb(0, 0, 0, 0), null, (int[]) null, "").intern();
        decodedText32 = decodeShifted(new int[] {}, "\u0001\u0001\u0001\u0001", false).intern();
        decodedText33 = decodeShifted(new int[] {}, "", true).intern();
        decodedText34 = decodeShifted(new int[] {}, "\u0001\u0001\u0001\u0001", true).intern();
        decodedText35 = decodeShifted(new int[] {}, "", true).intern();
        decodedText36 = decodeShifted(new int[] {}, "", true).intern();
        decodedText37 = decodeReversed(android.os.Process.getGidForName("") + 128, null, (int[]) null, "").intern();
        decodedText38 = decodeShifted(new int[] {}, "", true).intern();
        decodedText39 = decodeReversed(127 + ExpandableListView.getPackedPositionType(0L), null, (int[]) null, "").intern();
        decodedText40 = decodeShifted(new int[] {}, "", false).intern();
        decodedText41 = decodeShifted(new int[] {}, "", false).intern();
        decodedText42 = decodeShifted(new int[] {}, "", true).intern();
        decodedText43 = decodeReversed(127 + Color.red(0), null, (int[]) null, "").intern();
        decodedText44 = decodeShifted(new int[] {}, "", true).intern();
        decodedText45 = decodeShifted(new int[] {}, "", true).intern();
        decodedText46 = decodeReversed(127 - (ViewConfiguration.getEdgeSlop() >> 16), null, (int[]) null, "").intern();
        decodedText47 = decodeShifted(new int[] {}, "", false).intern();
        decodedText48 = decodeShifted(new int[] {}, "", true).intern();
        decodedText49 = decodeShifted(new int[] {}, "", false).intern();
        decodedText50 = decodeReversed(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, (int[]) null, "").intern();
        decodedText51 = decodeShifted(new int[] {}, "", false).intern();
        decodedText52 = decodeShifted(new int[] {}, "", false).intern();
        decodedText53 = decodeReversed(ExpandableListView.getPackedPositionType(0L) + 127, null, (int[]) null, "").intern();
        decodedText54 = decodeReversed(TextUtils.indexOf("", '0') + 128, null, (int[]) null, "").intern();
        decodedText55 = decodeShifted(new int[] {}, null, true).intern();
        MODEL = decodeShifted(new int[] {}, "", false).intern();
        MANUFACTURER = decodeShifted(new int[] {}, "", false).intern();
        SERIAL = decodeShifted(new int[] {}, "", false).intern();
        OS_VERSION = decodeShifted(new int[] {}, "", false).intern();
        PRODUCT = decodeShifted(new int[] {}, "", false).intern();
        HARDWARE = decodeShifted(new int[] {}, "", false).intern();
        DEVICE = decodeShifted(new int[] {}, "", false).intern();
        BOARD = decodeShifted(new int[] {}, "", false).intern();
        DISPLAY = decodeShifted(new int[] {}, "", false).intern();
        USER_INFO = decodeShifted(new int[] {}, "", false).intern();
        SESSION_INFO = decodeShifted(new int[] {}, "", false).intern();
        URLS = decodeShifted(new int[] {}, "", false).intern();
        NAMES = decodeShifted(new int[] {}, "", false).intern();
        TAGS = decodeShifted(new int[] {}, "", false).intern();
        HOSTS = decodeShifted(new int[] {}, "", false).intern();
        LABELS = decodeShifted(new int[] {}, "", false).intern();
        DATA = decodeShifted(new int[] {}, "", false).intern();
        VERSION = decodeShifted(new int[] {}, "", false).intern();
        SESSION_ID = decodeShifted(new int[] {}, "", false).intern();
        USER_ID = decodeShifted(new int[] {}, "", false).intern();
        DEVICE_ID = decodeShifted(new int[] {}, "", false).intern();
        SESSION_STATE = decodeShifted(new int[] {}, "", false).intern();
        EXTRAS = decodeShifted(new int[] {}, "", false).intern();
        DATA_JSON = decodeShifted(new int[] {}, "", false).intern();
        DATA_JSON_NAME = decodeShifted(new int[] {}, "", false).intern();
        DATA_JSON_NUMBER = decodeShifted(new int[] {}, "", false).intern();
        DATA_JSON_LABEL = decodeShifted(new int[] {}, "", false).intern();
        DATA_JSON_ENABLED = decodeShifted(new int[] {}, "", false).intern();
        ENCODED_KEY = decodeShifted(new int[] {}, "", false).intern();
        TIMESTAMP = decodeShifted(new int[] {}, "", false).intern();
        sourceAffiliateId = decodeShifted(new int[] {}, "", false).intern();
        marker = decodeShifted(new int[] {}, "", false).intern();
        affiliateId = decodeShifted(new int[] {}, "", false).intern();
        originalAffiliateId = decodeShifted(new int[] {}, "", false).intern();
        forwardedEvent = decodeShifted(new int[] {}, "", false).intern();
        KEY_WINDOW_ATTACHED = decodeShifted(new int[] {}, "", false).intern();
        KEY_TRACKING = decodeShifted(new int[] {}, "", false).intern();
        KEY_URL = decodeShifted(new int[] {}, "", false).intern();
        KEY_EVENT_TYPE = decodeShifted(new int[] {}, "", false).intern();
        KEY_ORIGINAL_URL = decodeShifted(new int[] {}, "", false).intern();
        KEY_PAGE_FLAG = decodeShifted(new int[] {}, "", false).intern();
        KEY_MESSAGE = decodeShifted(new int[] {}, "", false).intern();
        KEY_EVENT_SOURCE = decodeShifted(new int[] {}, "", false).intern();
        KEY_EVENT = decodeShifted(new int[] {}, "", false).intern();
        EVENT_SOURCE_VALUE = decodeShifted(new int[] {}, "", false).intern();
        int step = stepSeed + 21;
        stepState = step % 128;
        int parity = step % 2;
    }
}
