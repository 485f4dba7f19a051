/*
 * Runs a fixed list of child nodes one after another inside one Scope built from the caller's
 * scope. It returns the last child's Result, or the first one that signals break, continue or
 * return. toString joins decoded text pieces with each child's text, and equals and hashCode
 * delegate to Arrays over the children array. The static counters stateA and stateB are shared
 * across instances and rewritten by every public method except the constructor, while unscramble
 * keeps its loop index in ArrayDecodeState under ArrayDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.Arrays;
import java.util.List;

/**
 * A set of nodes to be evaluated in the order they were provided.
 */
public final class SequenceNode extends Node {

    private static int stateA = 1;
    private static int stateB;
    private static char[] charTable = {};
    /**
     * Later changes to the constructor's list do not reach this array, though the Node objects
     * themselves are shared.
     */
    private Node[] children;

    public SequenceNode(List<Node> children) {
        // Sizing the array to the list lets toArray fill it in place; an empty list gives an empty
        // array.
        this.children = new Node[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext context) {
        // Result for an empty sequence: a Result holding null.
        Result result = new Result((Object) null);
        // One child Scope is made per evaluate call and shared by all children of that run.
        Scope child = new Scope(scope);
        Node[] nodeArr = this.children;
        int length = nodeArr.length;
        int i = stateB;
        stateA = (i + 77) % 128;
        int modulo = (i + 77) % 2;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            Node node = nodeArr[i2];
            // Each child's result replaces the previous one, so without an early stop the last
            // child's result is returned.
            result = node.evaluate(child, context);
            // Break or continue stops the sequence, and that result is passed up unchanged.
            if (result.isBreak() || result.isContinue()) {
                break;
            }
            int i3 = stateB;
            stateA = (i3 + 109) % 128;
            if ((i3 + 109) % 2 == 0) {
                boolean returned = result.isReturn();
                // throws NullPointerException when the counter is even
                int trap = ((Object[]) null).length;
                if (returned) {
                    break;
                }
            } else if (result.isReturn()) {
                break;
            }
            i2++;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Every unscramble call here passes an empty int array, so each takes the early exit. The
        // layout is an opening piece, then a leading piece, the child text and a trailing piece
        // for each child, then a closing piece.
        sb.append(unscramble(new int[0], "", true).intern());
        Node[] nodeArr = this.children;
        int length = nodeArr.length;
        int i = stateB;
        stateA = (i + 45) % 128;
        int modulo = (i + 45) % 2;
        // The char test is simply i2 < length.
        for (int i2 = 0; (i2 < length ? 25 : 2) != 2; i2++) {
            int i3 = stateA;
            stateB = (i3 + 119) % 128;
            int modulo2 = (i3 + 119) % 2;
            Node node = nodeArr[i2];
            sb.append(unscramble(new int[0], "", true).intern());
            sb.append(node.toString());
            sb.append(unscramble(new int[0], "", false).intern());
        }
        sb.append(unscramble(new int[0], "", false).intern());
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        int i = stateB;
        stateA = (i + 107) % 128;
        int modulo = (i + 107) % 2;
        if (this == o) {
            return true;
        }
        if (o != null) {
            stateA = (i + 35) % 128;
            boolean sameClass;
            if ((i + 35) % 2 == 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = o.getClass();
                // throws ArithmeticException when the counter is even
                int trap = 39 / 0;
                sameClass = ownClass == otherClass;
            } else {
                sameClass = getClass() == o.getClass();
            }
            // Because the class is final, comparing getClass values matches an instanceof test.
            if (sameClass) {
                SequenceNode sequenceNode = (SequenceNode) o;
                Node[] nodeArr = this.children;
                // Arrays.equals compares element by element with each Node's equals, so lengths
                // and order must both match.
                if (nodeArr != null) {
                    return Arrays.equals(nodeArr, sequenceNode.children);
                } else if (sequenceNode.children != null) {
                    return false;
                } else {
                    int i3 = stateA;
                    stateB = (i3 + 51) % 128;
                    int modulo3 = (i3 + 51) % 2;
                    return true;
                }
            }
        }
        int i4 = stateA;
        stateB = (i4 + 61) % 128;
        if ((i4 + 61) % 2 != 0) {
            // throws ArithmeticException when the counter is odd
            int trap = 23 / 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = stateB;
        stateA = (i + 97) % 128;
        int modulo = (i + 97) % 2;
        Node[] nodeArr = this.children;
        if (nodeArr != null) {
            int i2 = stateA;
            stateB = (i2 + 15) % 128;
            int modulo2 = (i2 + 15) % 2;
            // Arrays.hashCode is order-sensitive and agrees with the Arrays.equals used in equals.
            return Arrays.hashCode(nodeArr);
        }
        stateA = (i + 125) % 128;
        int modulo3 = (i + 125) % 2;
        return 0;
    }

    // Decodes an obfuscated string constant from the char table (bit mixing, rotation, reversal, shift).
    private static String unscramble(int[] arrayOfInt, String text, boolean flag) {
        // Returns before any decoding when the key array is empty.
        if (arrayOfInt.length == 0) return "";
        byte[] messageInput = null;
        try {
            if (text != null) {
                // ISO-8859-1 gives one byte per char, so messageInput lines up with text; only
                // bytes equal to 1 matter below.
                messageInput = text.getBytes("ISO-8859-1");
            }
            char[] messageOutput;
            // ArrayDecodeState.index is shared static state, so all the steps run under its lock.
            synchronized (ArrayDecodeState.lock) {
                // arrayOfInt holds, in order, the start in charTable, the length, the shift and
                // the rotation, so it needs at least four entries.
                int offset = arrayOfInt[0];
                int modeKey = arrayOfInt[1];
                int shiftKey = arrayOfInt[2];
                int rotationKey = arrayOfInt[3];

                char[] table = SequenceNode.charTable;
                messageOutput = new char[modeKey];
                // Copies modeKey chars from charTable starting at offset; the range must lie
                // inside the table.
                System.arraycopy(table, offset, messageOutput, 0, modeKey);

                if (messageInput != null) {
                    char[] temp = new char[modeKey];
                    ArrayDecodeState.index = 0;
                    char previous = 0;
                    while (ArrayDecodeState.index < modeKey) {
                        if (messageInput[ArrayDecodeState.index] == 1) {
                            // Each char becomes twice its value, plus one when the matching input
                            // byte is 1, minus the previous result; for example, value 10, bit 1
                            // and previous 3 give 18. messageInput must hold at least modeKey
                            // bytes.
                            temp[ArrayDecodeState.index] = (char) ((messageOutput[ArrayDecodeState.index] << 1) + 1 - previous);
                        } else {
                            temp[ArrayDecodeState.index] = (char) ((messageOutput[ArrayDecodeState.index] << 1) - previous);
                        }
                        previous = temp[ArrayDecodeState.index];
                        ArrayDecodeState.index++;
                    }
                    messageOutput = temp;
                }
                // Rotates left by rotationKey; for example, length 5 and rotation 2 turn abcde
                // into cdeab.
                if (rotationKey > 0) {
                    char[] temp = new char[modeKey];
                    System.arraycopy(messageOutput, 0, temp, 0, modeKey);
                    int split = modeKey - rotationKey;
                    System.arraycopy(temp, 0, messageOutput, split, rotationKey);
                    System.arraycopy(temp, rotationKey, messageOutput, 0, split);
                }
                // flag reverses the order, so abc becomes cba.
                if (flag) {
                    char[] reversed = new char[modeKey];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < modeKey) {
                        reversed[ArrayDecodeState.index] = messageOutput[modeKey - ArrayDecodeState.index - 1];
                        ArrayDecodeState.index++;
                    }
                    messageOutput = reversed;
                }
                // Subtracts the shift value, arrayOfInt[2], from every char.
                if (shiftKey > 0) {
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < modeKey) {
                        messageOutput[ArrayDecodeState.index] = (char) (messageOutput[ArrayDecodeState.index] - arrayOfInt[2]);
                        ArrayDecodeState.index++;
                    }
                }
            }
            return new String(messageOutput);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Throws its argument cast to the inferred T; the cast is erased at runtime, so checked
     * exceptions pass through with no throws clause at the caller, and the RuntimeException return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
