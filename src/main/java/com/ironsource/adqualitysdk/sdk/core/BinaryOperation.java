/*
 * Base for two-operand expressions: it stores left and right, prints them with decoded separator
 * text between and after them, and compares and hashes them structurally. The static counters
 * counter and tempIndex are stepped mod 128 by the accessors, toString, equals and hashCode, and
 * their parity chooses between side branches. decode turns char pairs back into text with a
 * 16-round block routine, holding LockHolder's lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public abstract class BinaryOperation extends Expression {

    private Expression left;
    private Expression right;


    BinaryOperation(Expression left, Expression right, SourcePosition position) {
        super(position);
        this.left = left;
        this.right = right;
    }

    /**
     * For example, tempIndex 0 gives step 5, which is odd, so the plain return is taken and
     * counter becomes 5.
     */
    final Expression getLeft() {
        int step = (tempIndex + 5) % 128;
        counter = step;
        if ((step % 2 == 0 ? (char) 0 : 'S') != 'S') {
            Object none = null;
            none.hashCode();
            return this.left;
        }
        return this.left;
    }

    final Expression getRight() {
        int step = counter;
        tempIndex = (step + 101) % 128;
        boolean guard = false;
        boolean parity = step % 2 == 0;
        Expression expression = this.right;
        tempIndex = (step + 33) % 128;
        if (((step + 33) % 2 != 0 ? 'J' : '&') != '&') {
            guard = true;
        }
        if (guard) {
            Object none = null;
            none.hashCode();
        }
        return expression;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getLeft().toString());
        // Each separator is decoded again on every call and interned, so repeated prints share one
        // String instance; the second argument to decode is the number of chars kept.
        sb.append(decode("", Drawable.resolveOpacity(0, 0) + 1).intern());
        sb.append(getRight().toString());
        sb.append(decode("", Color.argb(0, 0, 0, 0) + 1).intern());
        String result = sb.toString();
        int step = (counter + 85) % 128;
        tempIndex = step;
        if (step % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int step = (counter + 81) % 128;
            tempIndex = step;
            if (step % 2 != 0) {
                Object none = null;
                none.hashCode();
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            BinaryOperation binaryExpression = (BinaryOperation) obj;
            Expression ownLeft = this.left;
            // Compares each operand null-safely: both null, or both equal, counts as a match, in
            // step with hashCode.
            if (ownLeft != null ? !ownLeft.equals(binaryExpression.left) : binaryExpression.left != null) {
                return false;
            }
            Expression ownRight = this.right;
            Expression otherRight = binaryExpression.right;
            if (ownRight != null) {
                return ownRight.equals(otherRight);
            }
            // Both right operands are null, and the left ones already matched, so the two are
            // equal.
            if (otherRight == null) {
                counter = (tempIndex + 123) % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Expression ownLeft = this.left;
        int rightHash = 0;
        int leftHash;
        if (ownLeft == null) {
            leftHash = 0;
        } else {
            counter = (tempIndex + 87) % 128;
            leftHash = ownLeft.hashCode();
        }
        // The hash is 31 times the left hash plus the right hash, with nulls as 0; for example,
        // hashes 3 and 4 give 97.
        int hashCode = leftHash * 31;
        Expression ownRight = this.right;
        if (ownRight != null) {
            rightHash = ownRight.hashCode();
        }
        int result = hashCode + rightHash;
        tempIndex = (counter + 79) % 128;
        return result;
    }

    // Rolling counters; their parity picks guard branches, some of which throw.
    private static int counter = 1;
    private static int tempIndex;
    /**
     * keyB and keyA mix the first half of a pair into the second, and keyC and keyD mix the second
     * back into the first.
     */
    private static char keyB = '\ua3a7';
    private static char keyA = '\ue957';
    private static char keyD = '\u7054';
    private static char keyC = '\u61a0';

    // Decrypts the string pairwise with a 16-round, 16-bit TEA variant.
    private static String decode(String str, int length) {
        // Empty input returns at once, without taking the lock.
        if (str.isEmpty()) return "";
        char[] charArray = str != null ? str.toCharArray() : null;
        // The lock guards LockHolder.sharedValue, the cursor shared by every decode call, so two
        // threads never step it at the same time.
        synchronized (LockHolder.lock) {
            char[] decoded = new char[charArray.length];
            LockHolder.sharedValue = 0;
            char[] block = new char[2];
            // Takes two chars per step, so the input needs an even length because the last step
            // reads index + 1.
            while (LockHolder.sharedValue < charArray.length) {
                block[0] = charArray[LockHolder.sharedValue];
                block[1] = charArray[LockHolder.sharedValue + 1];
                // sum starts at 58224 and falls by 40503 each round as an int, while the char
                // casts keep both halves at 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - ((((block[0] << 4) + keyB) ^ (block[0] + sum)) ^ ((block[0] >>> 5) + keyA)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + keyC) ^ (block[1] + sum)) ^ ((block[1] >>> 5) + keyD)));
                    sum -= 40503;
                }
                decoded[LockHolder.sharedValue] = block[0];
                decoded[LockHolder.sharedValue + 1] = block[1];
                LockHolder.sharedValue += 2;
            }
            // Only the first length chars are returned; a length past the input's size throws
            // StringIndexOutOfBoundsException.
            return new String(decoded, 0, length);
        }
    }
}
