/*
 * Implements an if/else node: evaluate resolves the condition Expression against the given Scope
 * and BridgeContext, then runs thenNode or elseNode. When the condition is falsy and there is no
 * else branch, it returns a FALSE Result. toString builds a textual form by placing decoded text
 * pieces around the condition and branch nodes, picking different pieces when a branch is a
 * SequenceNode. equals and hashCode compare and combine the three child fields with null checks.
 * The static counters stateA and stateB are shared by every instance and rewritten on many paths,
 * and decodeText keeps its working state in CharState fields guarded by CharState.lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Evaluate expression. If the result is truthy, the `then` node is evaluated and returned.
 * Otherwise, the `else` node, if it exists, is evaluated and returned.
 */
public final class BranchNode extends Node {

    private static int stateA;
    private static int stateB = 1;
    /**
     * keyOffset, keyBase and keySeed are fixed inputs to decodeText: keyOffset plus charBase gives
     * the first character, keyBase plus offset gives the table index, and keySeed plus count gives
     * the length.
     */
    private static int keyOffset = 1746711737;
    private static short[] shortTable;
    private static int keyBase = 482182273;
    private static int keySeed = 93;
    /**
     * decodeText returns at once, before taking any lock, while this array has no entries.
     */
    private static byte[] byteTable = {};

    private Expression condition;
    /**
     * May be null; a falsy condition then yields a FALSE Result, and toString leaves out the whole
     * else part.
     */
    private Node elseNode;
    private Node thenNode;

    /**
     * Stores the given references as they are; only elseNode is checked for null anywhere in this
     * class.
     */
    public BranchNode(Expression condition, Node thenNode, Node elseNode) {
        this.condition = condition;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext context) {
        // Only isTruthy of the resolved value picks the branch, so any value the Result treats as
        // truthy selects thenNode.
        boolean truthiness = this.condition.resolve(scope, context).isTruthy();
        // The char comparison holds exactly when truthiness is true: 22 is compared with 22,
        // otherwise a space is compared with 22.
        if ((truthiness ? (char) 22 : ' ') == 22) {
            Result result = this.thenNode.evaluate(scope, context);
            int i = stateA;
            stateB = (i + 69) % 128;
            int modulo = (i + 69) % 2;
            return result;
        } else if ((this.elseNode != null ? '=' : ' ') != '=') {
            return new Result(Boolean.FALSE);
        } else {
            int i2 = stateA;
            stateB = (i2 + 59) % 128;
            int modulo2 = (i2 + 59) % 2;
            return this.elseNode.evaluate(scope, context);
        }
    }

    @Override
    public final String toString() {
        // Output order is a decoded prefix, the condition, a decoded piece, a piece chosen by
        // whether thenNode is a SequenceNode, then thenNode; when elseNode is set, two more
        // decoded pieces, another chosen piece and elseNode follow.
        StringBuilder sb = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        // Each decodeText argument is a constant adjusted by a platform call on fixed inputs, and
        // each decoded piece is interned before it is appended.
        sb.append(decodeText((-1746711631) - (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1), (-482182273) - (ViewConfiguration.getJumpTapTimeout() >> 16), -94 - View.MeasureSpec.makeMeasureSpec(0, 0), (byte) View.MeasureSpec.getMode(0), (short) (61 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern());
        sb.append(this.condition);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) - 1746711696;
        int green = Color.green(0) - 482182269;
        int blue = Color.blue(0) - 94;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        sb.append(decodeText(i, green, blue, (byte) (1 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1)), (short) (-111 - (((double) complexToFraction) > 0.0d ? 1 : (((double) complexToFraction) == 0.0d ? 0 : -1)))).intern());
        // Equivalent to thenNode instanceof SequenceNode, since 16 differs from 27 only in that
        // case.
        if (((this.thenNode instanceof SequenceNode) ? (char) 16 : 27) != 27) {
            sb.append(decodeText((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1746711705, (ViewConfiguration.getScrollDefaultDelay() >> 16) - 482182268, -94 - (ViewConfiguration.getTapTimeout() >> 16), (byte) View.resolveSizeAndState(0, 0, 0), (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 31)).intern());
        } else {
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L) - 1746711726;
            int gidForName = -482182268 - android.os.Process.getGidForName("");
            int maximumDrawingCacheSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 94;
            long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
            sb.append(decodeText(packedPositionChild, gidForName, maximumDrawingCacheSize, (byte) ((globalActionKeyTimeout2 < 0 ? -1 : globalActionKeyTimeout2 == 0 ? 0 : 1) - 1), (short) (29 - View.getDefaultSize(0, 0))).intern());
            int i2 = stateB;
            stateA = (i2 + 53) % 128;
            int modulo = (i2 + 53) % 2;
        }
        sb.append(this.thenNode);
        if (this.elseNode != null) {
            int i3 = stateB;
            stateA = (i3 + 13) % 128;
            // c becomes 'W' when elseNode is a SequenceNode and '/' otherwise; the next test picks
            // the decoded piece from it.
            char c = (this.elseNode instanceof SequenceNode ? 'I' : ' ') == 'I' ? 'W' : '/';
            if ((i3 + 13) % 2 != 0) {
                // throws ArithmeticException when the counter is odd
                int trap = 85 / 0;
            }
            if (c != '/') {
                sb.append(decodeText(-1746711705 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getWindowTouchSlop() >> 8) - 482182268, -95 - (byte) KeyEvent.getModifierMetaStateMask(), (byte) (ViewConfiguration.getScrollBarSize() >> 8), (short) (ExpandableListView.getPackedPositionType(0L) - 31)).intern());
            } else {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                sb.append(decodeText((ViewConfiguration.getTapTimeout() >> 16) - 1746711727, -482182267 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -94 - (packedPositionForGroup < 0 ? -1 : packedPositionForGroup == 0 ? 0 : 1), (byte) (packedPositionForGroup2 < 0 ? -1 : packedPositionForGroup2 == 0 ? 0 : 1), (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29)).intern());
            }
            sb.append(decodeText(-1746711636 - TextUtils.getOffsetBefore("", 0), (-482182266) - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -95 - TextUtils.indexOf("", '0', 0), (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (short) (-113 - Drawable.resolveOpacity(0, 0))).intern());
            // Mirrors the thenNode choice: the piece placed before elseNode depends on whether it
            // is a SequenceNode.
            if (!(this.elseNode instanceof SequenceNode)) {
                int indexOf = -1746711728 - TextUtils.indexOf("", '0', 0);
                int threadPriority = -482182267 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
                int keyCodeFromString = -94 - KeyEvent.keyCodeFromString("");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                sb.append(decodeText(indexOf, threadPriority, keyCodeFromString, (byte) ((elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1) - 1), (short) (Color.green(0) + 29)).intern());
            } else {
                sb.append(decodeText((-1746711705) - TextUtils.indexOf("", "", 0), (-482182268) - (ViewConfiguration.getLongPressTimeout() >> 16), -95 - android.os.Process.getGidForName(""), (byte) TextUtils.getCapsMode("", 0, 0), (short) (-31 - Color.argb(0, 0, 0, 0))).intern());
            }
            sb.append(this.elseNode);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; the char test is true only when this == o.
        if ((this == o ? 19 : '=') == 19) {
            int i = stateB;
            stateA = (i + 1) % 128;
            int modulo = (i + 1) % 2;
            return true;
        } else if ((o != null ? 6 : 'H') != 6 || getClass() != o.getClass()) {
            return false;
        } else {
            // The getClass comparison above means this cast cannot throw.
            BranchNode branchNode = (BranchNode) o;
            Expression expression = this.condition;
            // Each field is compared null-aware: two nulls match, one null does not, and otherwise
            // the field's own equals decides.
            if ((expression != null ? 15 : '^') == 15) {
                int i2 = stateB;
                stateA = (i2 + 123) % 128;
                int modulo2 = (i2 + 123) % 2;
                if (!expression.equals(branchNode.condition)) {
                    int i3 = stateA;
                    stateB = (i3 + 81) % 128;
                    int modulo3 = (i3 + 81) % 2;
                    return false;
                }
            } else if (branchNode.condition != null) {
                return false;
            }
            Node node = this.thenNode;
            if ((node != null ? '1' : ' ') != ' ') {
                if (!node.equals(branchNode.thenNode)) {
                    return false;
                }
            } else if (branchNode.thenNode != null) {
                return false;
            }
            Node node2 = this.elseNode;
            // Condition and then already matched here, so the else comparison alone gives the
            // answer.
            if ((node2 != null ? ' ' : '@') != '@') {
                int i6 = stateA;
                stateB = (i6 + 3) % 128;
                int modulo6 = (i6 + 3) % 2;
                return node2.equals(branchNode.elseNode);
            } else if (branchNode.elseNode == null) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Expression expression = this.condition;
        int i = 0;
        int conditionHash;
        if (expression != null) {
            int i1 = stateA;
            stateB = (i1 + 123) % 128;
            int modulo1 = (i1 + 123) % 2;
            conditionHash = expression.hashCode();
        } else {
            conditionHash = 0;
        }
        // Fields combine as ((conditionHash*31)+thenHash)*31+elseHash, with null counting as 0;
        // for example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026, and int overflow simply wraps.
        int hashCode = conditionHash * 31;
        Node node = this.thenNode;
        // True when thenNode is null, which leaves its contribution i at 0.
        if ((node != null ? (char) 11 : 23) == 23) {
            int i2 = stateB;
            stateA = (i2 + 29) % 128;
            int modulo = (i2 + 29) % 2;
        } else {
            i = node.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        Node node2 = this.elseNode;
        int hashCode2;
        if (node2 != null) {
            int i4 = stateB;
            stateA = (i4 + 105) % 128;
            hashCode2 = node2.hashCode();
            if ((i4 + 105) % 2 != 0) {
                // throws NullPointerException when the counter is odd
                int length = ((Object[]) null).length;
            }
        } else {
            hashCode2 = 0;
        }
        int i5 = i3 + hashCode2;
        int i6 = stateB;
        stateA = (i6 + 95) % 128;
        if ((i6 + 95) % 2 != 0) {
            // throws NullPointerException when the counter is odd
            int length = ((Object[]) null).length;
        }
        return i5;
    }

    // Decodes an obfuscated string constant from the byte (or short) table.
    private static String decodeText(int charBase, int offset, int count, byte key, short delta) {
        if (byteTable.length == 0) return "";
        String result;
        // The CharState fields are static and shared, so the whole decode runs under
        // CharState.lock and concurrent callers cannot mix their state.
        synchronized (CharState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int initialShift = keySeed;
            // length is the character count; a sum of exactly -1 means the count is read instead
            // from the table at keyBase + offset, with keySeed added and the result cut to byte or
            // short.
            int length = count + initialShift;
            boolean doubleByte = false;
            if (length == -1) {
                doubleByte = true;
            }
            if (doubleByte) {
                // byteTable is preferred, and shortTable is read only when byteTable is null.
                if (byteTable != null) {
                    byte[] arr = byteTable;
                    length = (byte) (initialShift + arr[keyBase + offset]);
                } else {
                    length = (short) (initialShift + shortTable[keyBase + offset]);
                }
            }
            // A zero or negative length produces an empty string.
            if (length > 0) {
                // Reading starts at keyBase + offset + length - 2, one entry further when the
                // length came from the table, and moves down one entry per character.
                CharState.sharedIntB = ((keyBase + offset) + (length - 2)) + (doubleByte ? 1 : 0);
                CharState.sharedByte = key;
                // The first character comes directly from keyOffset + charBase, not from the
                // table.
                CharState.sharedCharB = (char) (keyOffset + charBase);
                stringBuilder.append(CharState.sharedCharB);
                CharState.sharedCharA = CharState.sharedCharB;
                CharState.sharedInt = 1;
                // Runs length - 1 times, since the first character is already appended.
                while (CharState.sharedInt < length) {
                    if (byteTable != null) {
                        byte[] arr2 = byteTable;
                        int i2 = CharState.sharedIntB;
                        CharState.sharedIntB = i2 + -1;
                        // Each next character is the previous one plus (entry + delta, cut to
                        // byte) XOR key; for example, entry 5, delta 0 and key 4 give a step of 1,
                        // so 'a' is followed by 'b'.
                        CharState.sharedCharB = (char) ((byte) (arr2[i2] + delta) ^ CharState.sharedByte);
                        CharState.sharedCharB = (char) (CharState.sharedCharA + CharState.sharedCharB);
                    } else {
                        short[] arr3 = shortTable;
                        int i3 = CharState.sharedIntB;
                        CharState.sharedIntB = i3 + -1;
                        CharState.sharedCharB = (char) ((short) (arr3[i3] + delta) ^ CharState.sharedByte);
                        CharState.sharedCharB = (char) (CharState.sharedCharA + CharState.sharedCharB);
                    }
                    stringBuilder.append(CharState.sharedCharB);
                    CharState.sharedCharA = CharState.sharedCharB;
                    CharState.sharedInt++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }
}
