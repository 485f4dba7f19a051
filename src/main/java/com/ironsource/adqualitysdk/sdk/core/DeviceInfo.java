/*
 * Holds a set of string properties for one device and exposes them only through invoke, which
 * turns a method name into an action number and then calls the matching private setter, getter or
 * toJson. The name lookup compares the incoming name with strings decoded at call time by
 * decodeXtea or decodeScrambled. Each accessor also advances the static counters opaqueCounter and
 * opaqueIndex, which every instance shares, and branches on their parity. Setters and unknown
 * names give null from invoke. toJson builds a JSONObject from nine of the fields.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds twelve string properties that are read and written by name through
 * {@link #invoke}; nine of them are written out by {@code toJson}.
 */
public class DeviceInfo extends AbstractInvoker
        implements EventHandler {
    // ---- Fields (buildId, fingerprint and brand are not serialized) ----
    private String model;
    private String manufacturer;
    private String serial;
    private String osVersion;
    private String product;
    private String hardware;
    private String board;
    private String device;
    private String display;
    private String buildId;
    private String fingerprint;
    /** Not written by toJson. */
    private String brand;

    /**
     * Stores the value before touching the counters, so the field is written even when the later
     * parity test takes the throwing path. It moves opaqueIndex twice, both times from the
     * opaqueCounter value read at entry, and leaves opaqueCounter unchanged.
     */
    private void setModel(String value) {
        int start = opaqueCounter;
        int next = start + 51;
        opaqueIndex = next % 128;
        int parity = next % 2;
        model = value;
        int after = start + 95;
        opaqueIndex = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            // Reading the length of a null array raises NullPointerException, which the catch
            // rethrows unchanged. This runs only when after is odd; an even after returns just
            // above.
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Copies model into result before any branch. The counter arithmetic then only decides whether
     * result is returned directly or superHashCode is called on a null reference first. That call
     * throws NullPointerException, so the caller gets no value when after is odd.
     */
    private String getModel() {
        int start = opaqueCounter;
        int next = start + 75;
        opaqueIndex = next % 128;
        int parity = next % 2;
        String result = model;
        int after = start + 89;
        opaqueIndex = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            ((DeviceInfo) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes the field first. When opaqueCounter + 117 is odd, it then calls through a null
     * reference and the NullPointerException leaves the method. opaqueCounter is read but never
     * written here.
     */
    private void setManufacturer(String value) {
        int next = opaqueCounter + 117;
        opaqueIndex = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        manufacturer = value;
        if (odd != 0) {
            try {
                ((DeviceInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sets opaqueCounter from opaqueIndex and then updates opaqueIndex from that new opaqueCounter
     * value, so the two counters are chained. For example, with opaqueIndex 0: next is 67,
     * opaqueCounter becomes 67, and opaqueIndex becomes 178 % 128 = 50.
     */
    private String getManufacturer() {
        int next = opaqueIndex + 67;
        int wrapped = next % 128;
        opaqueCounter = wrapped;
        String result;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            result = manufacturer;
        } else {
            result = manufacturer;
            try {
                // Integer division by the constant zero throws ArithmeticException at run time,
                // and the catch passes it straight on. The division is reached only when next is
                // even.
                int quotient = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        wrapped += 111;
        opaqueIndex = wrapped % 128;
        // A wrapped value of 48 would return result, but an odd wrapped selects 48 and so falls
        // through to the null-array read below.
        if ((wrapped % 2 != 0 ? 48 : 7) != 48) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The parameter shares the field's name, so the assignment needs this.serial. opaqueCounter is
     * written twice from the same entry value of opaqueIndex, and the second write (start + 71)
     * replaces the first.
     */
    private void setSerial(String serial) {
        int start = opaqueIndex;
        int next = start + 77;
        opaqueCounter = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        this.serial = serial;
        // Here odd is 0 when next is even, and then the division by zero throws after the field
        // has already been set.
        if (odd != 1) {
            try {
                int quotient = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        start += 71;
        opaqueCounter = start % 128;
        int parity = start % 2;
    }

    /**
     * Both branches copy the field into the local serial, which hides the field's name. Only the
     * branch taken when next is even divides by zero. The final counter update runs only on the
     * odd path, because the other path has already thrown.
     */
    private String getSerial() {
        int next = opaqueIndex + 29;
        int wrapped = next % 128;
        opaqueCounter = wrapped;
        String serial;
        if ((next % 2 == 0 ? 90 : 46) != 46) {
            serial = this.serial;
            try {
                int quotient = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            serial = this.serial;
        }
        wrapped += 43;
        opaqueIndex = wrapped % 128;
        int parity = wrapped % 2;
        return serial;
    }

    /**
     * The second counter step reads opaqueCounter, not the opaqueIndex just written, so the first
     * opaqueIndex value is overwritten without being read. With opaqueCounter 1: opaqueIndex is
     * 30, then 102.
     */
    private void setBrand(String value) {
        int next = opaqueCounter + 29;
        opaqueIndex = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        brand = value;
        if (odd != 0) {
            try {
                ((DeviceInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = opaqueCounter + 101;
        opaqueIndex = after % 128;
        if ((after % 2 != 0 ? 76 : 81) != 81) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Declared to return Object though it reads a String field. It has no throwing branch, so it
     * always returns brand as it stands, including null when brand was never set.
     */
    private Object getBrand() {
        int next = opaqueIndex + 105;
        int wrapped = opaqueCounter = next % 128;
        int parity = next % 2;
        String result = brand;
        int after = wrapped + 77;
        opaqueIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Uses the two marker values 52 and 12 in place of a boolean. An even next gives 52, which
     * leads to the null-reference call after the field is stored.
     */
    private void setOsVersion(String value) {
        int next = opaqueIndex + 77;
        opaqueCounter = next % 128;
        int marker = next % 2 == 0 ? 52 : 12;
        osVersion = value;
        if (marker != 12) {
            try {
                ((DeviceInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The branch taken when next is odd (90) throws after copying the field. Only an even next
     * returns osVersion to invoke.
     */
    private String getOsVersion() {
        int next = opaqueCounter + 41;
        opaqueIndex = next % 128;
        String result;
        if ((next % 2 != 0 ? 90 : 12) != 90) {
            result = osVersion;
        } else {
            result = osVersion;
            try {
                ((DeviceInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Has no throwing path. It chains opaqueCounter from opaqueIndex and then opaqueIndex from the
     * new opaqueCounter, the same pattern as getManufacturer.
     */
    private void setProduct(String value) {
        int next = opaqueIndex + 83;
        int wrapped = opaqueCounter = next % 128;
        int parity = next % 2;
        product = value;
        int after = wrapped + 113;
        opaqueIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Picks 18 for an odd next, and that is the branch that divides by zero. The result is
     * returned only for an even next.
     */
    private String getProduct() {
        int next = opaqueCounter + 85;
        opaqueIndex = next % 128;
        String result;
        if ((next % 2 != 0 ? 18 : 47) != 18) {
            result = product;
        } else {
            result = product;
            try {
                int quotient = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Both writes go to opaqueCounter, and the second (start + 65) wins. opaqueIndex is only read,
     * so after this call opaqueCounter is always (opaqueIndex + 65) % 128.
     */
    private void setHardware(String value) {
        int start = opaqueIndex;
        int next = start + 103;
        opaqueCounter = next % 128;
        int parity = next % 2;
        hardware = value;
        int after = start + 65;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The 15 branch, taken for an odd next, reads a null array's length and throws. An even next
     * returns hardware.
     */
    private String getHardware() {
        int next = opaqueCounter + 87;
        opaqueIndex = next % 128;
        String result;
        if ((next % 2 != 0 ? 15 : 65) != 65) {
            result = hardware;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = hardware;
        }
        return result;
    }

    /**
     * Stores device, then throws ArithmeticException when (opaqueCounter + 45) % 128 + 29 is even.
     * The counters have already been updated by the time it throws.
     */
    private void setDevice(String value) {
        int next = opaqueCounter + 45;
        int wrapped = opaqueIndex = next % 128;
        int parity = next % 2;
        device = value;
        int after = wrapped + 29;
        opaqueCounter = after % 128;
        if ((after % 2 == 0 ? 54 : 48) != 48) {
            try {
                int quotient = 60 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Has no throwing path and always returns device. It leaves opaqueIndex at (opaqueCounter +
     * 49) % 128 and advances opaqueCounter from that value.
     */
    private String getDevice() {
        int next = opaqueCounter + 49;
        int wrapped = opaqueIndex = next % 128;
        int parity = next % 2;
        String result = device;
        int after = wrapped + 75;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * The return for an odd after skips the null-reference call. An even after reaches it, and the
     * NullPointerException escapes after board has been stored.
     */
    private void setBoard(String value) {
        int next = opaqueIndex + 65;
        int wrapped = opaqueCounter = next % 128;
        int parity = next % 2;
        board = value;
        int after = wrapped + 1;
        opaqueIndex = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((DeviceInfo) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns board only when next is even. An odd next selects 65 and throws through the
     * null-reference call.
     */
    private String getBoard() {
        int next = opaqueCounter + 23;
        opaqueIndex = next % 128;
        String result;
        if ((next % 2 != 0 ? 65 : 24) != 65) {
            result = board;
        } else {
            result = board;
            try {
                ((DeviceInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The local zero stands in for the literal 0 in the second test. The method has two separate
     * throwing points: the first is reached when next is even, and the second when wrapped + 103
     * is odd.
     */
    private void setDisplay(String value) {
        int next = opaqueIndex + 103;
        int wrapped = next % 128;
        opaqueCounter = wrapped;
        int parity = next % 2;
        int zero = 0;
        int even = parity == 0 ? 1 : 0;
        display = value;
        if (even == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        wrapped += 103;
        opaqueIndex = wrapped % 128;
        if ((wrapped % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The value is read before the counters move. The division by zero is reached only when after
     * is even, and otherwise display is returned.
     */
    private String getDisplay() {
        int next = opaqueCounter + 121;
        int wrapped = opaqueIndex = next % 128;
        int parity = next % 2;
        String result = display;
        int after = wrapped + 107;
        opaqueCounter = after % 128;
        if ((after % 2 == 0 ? 54 : 97) != 97) {
            try {
                int quotient = 86 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Has two throwing checks in sequence, one on the parity of next and one on the parity of
     * wrapped after adding 73. A call returns normally only when both checks fall on the
     * non-throwing side.
     */
    private void setBuildId(String value) {
        int next = opaqueIndex + 71;
        int wrapped = next % 128;
        opaqueCounter = wrapped;
        int marker = next % 2 == 0 ? 36 : 16;
        buildId = value;
        if (marker == 36) {
            try {
                int quotient = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        wrapped += 73;
        opaqueIndex = wrapped % 128;
        if ((wrapped % 2 != 0 ? 24 : 78) != 78) {
            try {
                int quotient = 47 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * opaqueCounter is written twice from the entry value of opaqueIndex, and only start + 67
     * survives. For example, with opaqueIndex 10 it ends as 77.
     */
    private Object getBuildId() {
        int start = opaqueIndex;
        int next = start + 1;
        opaqueCounter = next % 128;
        int parity = next % 2;
        String result = buildId;
        int after = start + 67;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * The second counter step reads opaqueCounter as just written, so opaqueIndex ends at
     * ((opaqueIndex + 65) % 128 + 57) % 128.
     */
    private void setFingerprint(String value) {
        int next = opaqueIndex + 65;
        opaqueCounter = next % 128;
        int marker = next % 2 == 0 ? 80 : 65;
        fingerprint = value;
        if (marker == 80) {
            try {
                ((DeviceInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = opaqueCounter + 57;
        opaqueIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Both counter writes go to opaqueIndex from the entry opaqueCounter, and the final one (start
     * + 17) wins. An odd next divides by zero before that write runs.
     */
    private Object getFingerprint() {
        int start = opaqueCounter;
        int next = start + 37;
        opaqueIndex = next % 128;
        String result;
        if ((next % 2 != 0 ? 96 : 61) != 61) {
            result = fingerprint;
            try {
                int quotient = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = fingerprint;
        }
        start += 17;
        opaqueIndex = start % 128;
        int parity = start % 2;
        return result;
    }

    /**
     * putOpt skips a pair whose value is null, so fields that were never set are absent from the
     * result rather than written as JSON null. buildId, fingerprint and brand are never added.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(JsonKeys.MODEL, model);
            json.putOpt(JsonKeys.MANUFACTURER, manufacturer);
            json.putOpt(JsonKeys.SERIAL, serial);
            json.putOpt(JsonKeys.OS_VERSION, osVersion);
            json.putOpt(JsonKeys.PRODUCT, product);
            json.putOpt(JsonKeys.HARDWARE, hardware);
            json.putOpt(JsonKeys.DEVICE, device);
            json.putOpt(JsonKeys.BOARD, board);
            json.putOpt(JsonKeys.DISPLAY, display);
        } catch (JSONException e) {
            // On a JSONException the object is returned holding only the pairs added before the
            // failing key, and the counter update below is skipped.
            return json;
        }
        int next = opaqueIndex + 105;
        opaqueCounter = next % 128;
        int parity = next % 2;
        return json;
    }

    // ---- Interface dispatch: maps a method name to a getter, setter or toJson. ----

    @Override
    public final Object invoke(String name, List<Object> args, CallArgs callArgs) {
        // Resolves the name in two stages: the first switch turns it into an action number, and
        // the second runs that action. A null name throws NullPointerException here, before any
        // lookup.
        int hashCode = name.hashCode();
        int one = 1;
        int action;
        // Each case pairs a fixed String.hashCode value with a name decoded on the spot. The hash
        // only narrows the choice and equals confirms it, because different strings can share a
        // hash. A hash hit whose name does not match gives action -1.
        switch (hashCode) {
            case -2118395364:
                {
                    // Each length argument given to a decoder is a constant adjusted by a platform
                    // call or a sign test. These calls run again on every lookup, and their
                    // results are used only as arguments.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decodeXtea("",
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15).intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -2061646392:
                {
                    if ((name.equals(decodeXtea("",
                            11 - ImageFormat.getBitsPerPixel(0)).intern()) ? 1 : 0) != 1) {
                        action = -1;
                        break;
                    }
                    // This counter step runs only after a confirmed match and does not change the
                    // chosen action.
                    int next = opaqueCounter + 55;
                    opaqueIndex = next % 128;
                    int parity = next % 2;
                    action = 12;
                    break;
                }
            case -1670022962:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decodeXtea("",
                            11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        int next = opaqueIndex + 125;
                        opaqueCounter = next % 128;
                        int parity = next % 2;
                        action = 20;
                        break;
                    }
                    action = -1;
                    break;
                }
            case -1616003519:
                if (name.equals(decodeXtea("",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13).intern())) {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            case -1585083924:
                if (name.equals(decodeXtea("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 15).intern())) {
                    int next = opaqueIndex + 97;
                    opaqueCounter = next % 128;
                    if ((next % 2 != 0 ? 0 : one) != 0) {
                        action = 2;
                        break;
                    }
                    action = 4;
                    break;
                }
                action = -1;
                break;
            case -1581443134:
                // decodeScrambled takes a shift, a rotation and a result length, each built like
                // the decodeXtea lengths from a constant and a platform call.
                if (name.equals(decodeScrambled(false, "",
                        Color.rgb(0, 0, 0) + 16777329, Color.alpha(0) + 8, Color.red(0) + 11).intern())) {
                    action = 21;
                    break;
                }
                action = -1;
                break;
            case -1448564938:
                if (name.equals(decodeScrambled(true,
                        "",
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 113,
                        ExpandableListView.getPackedPositionGroup(0L) + 4, 16 - View.combineMeasuredStates(0, 0))
                        .intern())) {
                    action = 19;
                    break;
                }
                action = -1;
                break;
            case -1295434132:
                if (name.equals(decodeXtea("",
                        14 - Color.blue(0)).intern())) {
                    action = 22;
                    break;
                }
                action = -1;
                break;
            case -1207642840:
                if (name.equals(decodeXtea("",
                        TextUtils.indexOf("", '0', 0) + 16).intern())) {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            case -1027873480:
                if (name.equals(decodeXtea("",
                        10 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    int next = opaqueCounter + 31;
                    opaqueIndex = next % 128;
                    if (next % 2 != 0) {
                        action = 2;
                        break;
                    }
                    action = 10;
                    break;
                }
                action = -1;
                break;
            case -869156349:
                if (name.equals(decodeScrambled(false, "", (android.os.Process.myPid() >> 22) + 120,
                        4 - ExpandableListView.getPackedPositionGroup(0L), 6 - Drawable.resolveOpacity(0, 0)).intern())) {
                    action = 24;
                    break;
                }
                action = -1;
                break;
            case -841872307:
                if (name.equals(decodeXtea("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 13).intern())) {
                    action = 2;
                    break;
                }
                action = -1;
                break;
            case -587837303:
                // Here the match test is inverted through the local one: a mismatch yields 1 and
                // sets action -1, and a match falls through to action 16.
                if ((name.equals(decodeScrambled(true,
                        "",
                        114 - TextUtils.indexOf("", '0'), 7 - Color.red(0), 16 - (android.os.Process.myTid() >> 22))
                        .intern()) ? 0 : one) != 0) {
                    action = -1;
                    break;
                }
                action = 16;
                break;
            case -75693804:
                // The ternary values 71 and 52 stand in for true and false, so only a match (71)
                // selects action 1.
                if ((name.equals(decodeScrambled(false, "",
                        108 - (ViewConfiguration.getPressedStateDuration() >> 16), 2 - Color.alpha(0),
                        7 - TextUtils.indexOf("", "", 0, 0)).intern()) ? 71 : 52) != 52) {
                    action = 1;
                    break;
                }
                action = -1;
                break;
            case 476302072:
                if ((!name.equals(decodeXtea("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14).intern()) ? 0 : one) != 0) {
                    action = 23;
                    break;
                }
                action = -1;
                break;
            case 684328276:
                if (name.equals(decodeXtea("",
                        TextUtils.indexOf("", "", 0) + 12).intern())) {
                    action = 13;
                    break;
                }
                action = -1;
                break;
            case 1014959530:
                if ((name.equals(decodeScrambled(false, "",
                        114 - (ViewConfiguration.getTouchSlop() >> 8), MotionEvent.axisFromString("") + 3,
                        Color.blue(0) + 16).intern()) ? 55 : 21) != 21) {
                    action = 18;
                    break;
                }
                action = -1;
                break;
            case 1076166944:
                if (name.equals(decodeScrambled(true, "",
                        Color.green(0) + 114, 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        13 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    int next = opaqueIndex + 109;
                    opaqueCounter = next % 128;
                    int parity = next % 2;
                    action = 9;
                    break;
                }
                action = -1;
                break;
            case 1243605525:
                {
                    int shift = TextUtils.getOffsetAfter("", 0) + 114;
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decodeScrambled(true,
                            "",
                            shift, 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            KeyEvent.normalizeMetaState(0) + 16).intern())) {
                        int next = opaqueIndex + 57;
                        opaqueCounter = next % 128;
                        int parity = next % 2;
                        action = 17;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1330288580:
                if ((name.equals(decodeScrambled(false, "", 115 - Color.red(0),
                        9 - (ViewConfiguration.getLongPressTimeout() >> 16), 10 - (KeyEvent.getMaxKeyCode() >> 16))
                        .intern()) ? 1 : 0) != 1) {
                    action = -1;
                    break;
                }
                action = 11;
                break;
            case 1390601082:
                if ((!name.equals(decodeXtea("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8).intern()) ? 0 : one) != 0) {
                    action = 14;
                    break;
                }
                action = -1;
                break;
            case 1799130848:
                if (name.equals(decodeScrambled(false,
                        "",
                        android.os.Process.getGidForName("") + 117, 9 - View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15).intern())) {
                    action = 5;
                    break;
                }
                action = -1;
                break;
            case 1850298156:
                if (name.equals(decodeXtea("",
                        13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    action = 8;
                    break;
                }
                action = -1;
                break;
            case 1951713542:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    if ((name.equals(decodeScrambled(true, "",
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 112,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                            8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()) ? 77 : 76) != 76) {
                        action = 15;
                        break;
                    }
                    action = -1;
                    break;
                }
            case 1984415776:
                {
                    int shift = ExpandableListView.getPackedPositionChild(0L) + 110;
                    int rotation = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeScrambled(false, "", shift, rotation,
                            8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                }
            default:
                action = -1;
                break;
        }
        // In the numbering, even actions from 0 to 22 are setters and odd actions from 1 to 23 are
        // getters, in field pairs; 24 is toJson. Each setter takes argument 0 through getArg as a
        // String and falls out of the switch.
        switch (action) {
            case 0:
                setModel(getArg(args, 0, String.class));
                break;
            case 1:
                return getModel();
            case 2:
                {
                    setSerial(getArg(args, 0, String.class));
                    // The counters are advanced once more after setSerial returns, independent of
                    // the setter's own updates.
                    int next = opaqueIndex + 77;
                    opaqueCounter = next % 128;
                    int parity = next % 2;
                    break;
                }
            case 3:
                return getSerial();
            case 4:
                setBrand(getArg(args, 0, String.class));
                break;
            case 5:
                return getBrand();
            case 6:
                setManufacturer(getArg(args, 0, String.class));
                break;
            case 7:
                return getManufacturer();
            case 8:
                setOsVersion(getArg(args, 0, String.class));
                break;
            case 9:
                return getOsVersion();
            case 10:
                setProduct(getArg(args, 0, String.class));
                break;
            case 11:
                return getProduct();
            case 12:
                setHardware(getArg(args, 0, String.class));
                break;
            case 13:
                return getHardware();
            case 14:
                setDevice(getArg(args, 0, String.class));
                break;
            case 15:
                return getDevice();
            case 16:
                setBoard(getArg(args, 0, String.class));
                break;
            case 17:
                return getBoard();
            case 18:
                setDisplay(getArg(args, 0, String.class));
                break;
            case 19:
                return getDisplay();
            case 20:
                setBuildId(getArg(args, 0, String.class));
                break;
            case 21:
                return getBuildId();
            case 22:
                setFingerprint(getArg(args, 0, String.class));
                break;
            case 23:
                return getFingerprint();
            case 24:
                return toJson();
            default:
                break;
        }
        // Setters, names that matched nothing (action -1) and any action outside 0–24 all end here
        // with null.
        return null;
    }

    // ---- String decoding and opaque-branch state ----
    private static char teaKey2 = '\u4e83';
    /**
     * opaqueCounter and opaqueIndex are static, so every DeviceInfo instance and every accessor
     * call moves the same pair. Each update adds a nonnegative amount and takes % 128, so from the
     * initial values 1 and 0 both stay within 0–127.
     */
    private static int opaqueCounter = 1;
    /**
     * The four key chars are mixed into each decodeXtea round: teaKey2 and teaKey3 into the update
     * of block[1], and teaKey0 and teaKey1 into the update of block[0].
     */
    private static char teaKey3 = '\ub252';
    private static int opaqueIndex;
    /**
     * Subtracted from every char in decodeScrambled after the shift is added, so the net change
     * per char is shift − scrambleOffset. For example, a shift of 20 raises each char by 6.
     */
    private static int scrambleOffset = 14;
    private static char teaKey1 = '\u2a9e';
    private static char teaKey0 = '\u857f';

    /** Shifts each char, then optionally rotates and reverses the result. */
    private static String decodeScrambled(boolean reverse, String encoded, int shift, int rotation, int length) {
        // An empty input returns at once, whatever length asks for, so none of the locking or
        // arrays below are touched.
        if (encoded.isEmpty()) return "";
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // The loop index and current char live in static fields of DecodeCounters, so decodes are
        // serialized on its lock and two threads cannot corrupt each other's index.
        synchronized (DecodeCounters.lock) {
            // The output has exactly length chars, taken from the start of the source. A source
            // shorter than length throws ArrayIndexOutOfBoundsException in the loop.
            char[] decoded = new char[length];
            DecodeCounters.index = 0;
            while (DecodeCounters.index < length) {
                DecodeCounters.current = source[DecodeCounters.index];
                // The char cast and the compound subtraction both wrap within 16 bits, so a sum
                // above 0xFFFF or below zero wraps around instead of failing.
                decoded[DecodeCounters.index] = (char) (DecodeCounters.current + shift);
                decoded[DecodeCounters.index] -= scrambleOffset;
                DecodeCounters.index++;
            }
            // Rotates left by rotation places through a full copy. For length 5 and rotation 2,
            // the new order is copy[2], copy[3], copy[4], copy[0], copy[1]. A rotation larger than
            // length makes an arraycopy length negative and throws.
            if (rotation > 0) {
                DecodeCounters.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecodeCounters.rotation, DecodeCounters.rotation);
                System.arraycopy(copy, DecodeCounters.rotation, decoded, 0, length - DecodeCounters.rotation);
            }
            // Reversal runs after rotation, so with reverse set, the example order becomes
            // copy[1], copy[0], copy[4], copy[3], copy[2].
            if (reverse) {
                char[] reversed = new char[length];
                DecodeCounters.index = 0;
                while (DecodeCounters.index < length) {
                    reversed[DecodeCounters.index] = decoded[length - DecodeCounters.index - 1];
                    DecodeCounters.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /** Decrypts char pairs with 16 TEA-style rounds and keeps the first {@code length} chars. */
    private static String decodeXtea(String encoded, int length) {
        // An empty input returns at once, so length is not checked against anything in that case.
        if (encoded.isEmpty()) return "";
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // The pair index is the static BlockCipher.index, guarded by BlockCipher.lock, so
        // concurrent decodes run one at a time.
        synchronized (BlockCipher.lock) {
            char[] decoded = new char[source.length];
            BlockCipher.index = 0;
            char[] block = new char[2];
            // Chars are taken two at a time, so the source length must be even. An odd length
            // makes source[index + 1] throw on the last pair.
            while (BlockCipher.index < source.length) {
                block[0] = source[BlockCipher.index];
                block[1] = source[BlockCipher.index + 1];
                // sum is an int that starts at 58224 for each pair and drops by 40503 after each
                // of the 16 rounds, so every pair goes through the same sequence of sum values.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, this subtracts (b0 + sum) ^ ((b0 << 4) +
                    // teaKey2) ^ ((b0 >>> 5) + teaKey3). The compound -= on a char narrows the
                    // result to 16 bits.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey2 ^ (block[0] >>> 5) + teaKey3;
                    // The update of block[0] uses the block[1] just changed on the line above, so
                    // the two lines cannot be swapped.
                    block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey0 ^ (block[1] >>> 5) + teaKey1;
                    sum -= 40503;
                }
                decoded[BlockCipher.index] = block[0];
                decoded[BlockCipher.index + 1] = block[1];
                BlockCipher.index += 2;
            }
            // Keeps only the first length decoded chars. A length greater than the source length
            // makes the String constructor throw IndexOutOfBoundsException.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Calls the superclass hashCode. The accessors above call it only through a null DeviceInfo
     * reference, where the NullPointerException is raised before this body can run.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
