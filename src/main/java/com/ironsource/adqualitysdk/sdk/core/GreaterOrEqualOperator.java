package com.ironsource.adqualitysdk.sdk.core;

import android.os.SystemClock;
import android.view.ViewConfiguration;

public final class GreaterOrEqualOperator extends BaseOperator {
    private static char gridSize = '\u0002';
    private static char[] table = {};

    public GreaterOrEqualOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    final boolean isSatisfied(int i) {
        return i >= 0;
    }

    @Override
    public final String getSymbol() {
        long uptimeMillis = SystemClock.uptimeMillis();
        return decryptString("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1, (byte) (79 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String data, int length, byte delta) {
        if (data.isEmpty()) return "";
        char[] source = data != null ? data.toCharArray() : null;
        synchronized (GridCipher.lock) {
            char[] grid = table;
            char size = gridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                decoded[length - 1] = (char) (source[length - 1] - delta);
            }
            if (length > 1) {
                GridCipher.index = 0;
                while (GridCipher.index < length - 1) {
                    GridCipher.first = source[GridCipher.index];
                    GridCipher.second = source[GridCipher.index + 1];
                    if (GridCipher.first == GridCipher.second) {
                        decoded[GridCipher.index] = (char) (GridCipher.first - delta);
                        decoded[GridCipher.index + 1] = (char) (GridCipher.second - delta);
                    } else {
                        GridCipher.firstRow = GridCipher.first / size;
                        GridCipher.firstCol = GridCipher.first % size;
                        GridCipher.secondRow = GridCipher.second / size;
                        GridCipher.secondCol = GridCipher.second % size;
                        if (GridCipher.firstCol == GridCipher.secondCol) {
                            GridCipher.firstRow = ((GridCipher.firstRow + size) - 1) % size;
                            GridCipher.secondRow = ((GridCipher.secondRow + size) - 1) % size;
                            int firstIndex = (GridCipher.firstRow * size) + GridCipher.firstCol;
                            int secondIndex = (GridCipher.secondRow * size) + GridCipher.secondCol;
                            decoded[GridCipher.index] = grid[firstIndex];
                            decoded[GridCipher.index + 1] = grid[secondIndex];
                        } else if (GridCipher.firstRow == GridCipher.secondRow) {
                            GridCipher.firstCol = ((GridCipher.firstCol + size) - 1) % size;
                            GridCipher.secondCol = ((GridCipher.secondCol + size) - 1) % size;
                            int firstIndex = (GridCipher.firstRow * size) + GridCipher.firstCol;
                            int secondIndex = (GridCipher.secondRow * size) + GridCipher.secondCol;
                            decoded[GridCipher.index] = grid[firstIndex];
                            decoded[GridCipher.index + 1] = grid[secondIndex];
                        } else {
                            int firstIndex = (GridCipher.firstRow * size) + GridCipher.secondCol;
                            int secondIndex = (GridCipher.secondRow * size) + GridCipher.firstCol;
                            decoded[GridCipher.index] = grid[firstIndex];
                            decoded[GridCipher.index + 1] = grid[secondIndex];
                        }
                    }
                    GridCipher.index += 2;
                }
            }
            return new String(decoded);
        }
    }
}
