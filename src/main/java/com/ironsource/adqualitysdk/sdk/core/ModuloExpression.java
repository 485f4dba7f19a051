package com.ironsource.adqualitysdk.sdk.core;

import android.view.KeyEvent;

/**
 * Modulo expression.
 *
 */
public final class ModuloExpression extends ArithmeticOperator {
    private static int flowStep;
    private static int flowSeed = 1;
    private static char gridSize = '\u0001';
    private static char[] alphabet = {'%'};

    public ModuloExpression(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    public final Number applyArithmetic(Number n1, Number n2) {
        if (!(n1 instanceof Double)) {
            int next = flowSeed + 53;
            flowStep = next % 128;
            if (next % 2 != 0) {
                boolean secondIsDouble = n2 instanceof Double;
                // odd steps dereference null on purpose
                ((ModuloExpression) null).superHashCode();
                if (secondIsDouble) {
                    return n1.doubleValue() % n2.doubleValue();
                }
            } else if (n2 instanceof Double) {
                return n1.doubleValue() % n2.doubleValue();
            }
            if (!(n1 instanceof Long)) {
                int step = flowStep + 27;
                flowSeed = step % 128;
                if (!(n2 instanceof Long)) {
                    Integer remainder = n1.intValue() % n2.intValue();
                    int last = flowStep + 113;
                    flowSeed = last % 128;
                    return remainder;
                }
            }
            return n1.longValue() % n2.longValue();
        }
        return n1.doubleValue() % n2.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int next = flowStep + 55;
        flowSeed = next % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String symbol = decode("\u0098", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1,
                (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 116)).intern();
        int step = flowStep + 113;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            return symbol;
        }
        // even steps dereference null on purpose
        int length = ((Object[]) null).length;
        return symbol;
    }

    // Decodes character pairs through a square lookup grid.
    private static String decode(String encoded, int length, byte shift) {
        if (encoded.isEmpty()) return "";
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (DigraphCipherState.lock) {
            char[] table = alphabet;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                DigraphCipherState.index = 0;
                while (DigraphCipherState.index < length) {
                    DigraphCipherState.first = input[DigraphCipherState.index];
                    DigraphCipherState.second = input[DigraphCipherState.index + 1];
                    if (DigraphCipherState.first == DigraphCipherState.second) {
                        output[DigraphCipherState.index] = (char) (DigraphCipherState.first - shift);
                        output[DigraphCipherState.index + 1] = (char) (DigraphCipherState.second - shift);
                    } else {
                        DigraphCipherState.firstRow = DigraphCipherState.first / size;
                        DigraphCipherState.firstColumn = DigraphCipherState.first % size;
                        DigraphCipherState.secondRow = DigraphCipherState.second / size;
                        DigraphCipherState.secondColumn = DigraphCipherState.second % size;
                        if (DigraphCipherState.firstColumn == DigraphCipherState.secondColumn) {
                            DigraphCipherState.firstRow = (DigraphCipherState.firstRow + size - 1) % size;
                            DigraphCipherState.secondRow = (DigraphCipherState.secondRow + size - 1) % size;
                            int firstCell = DigraphCipherState.firstRow * size + DigraphCipherState.firstColumn;
                            int secondCell = DigraphCipherState.secondRow * size + DigraphCipherState.secondColumn;
                            output[DigraphCipherState.index] = table[firstCell];
                            output[DigraphCipherState.index + 1] = table[secondCell];
                        } else if (DigraphCipherState.firstRow == DigraphCipherState.secondRow) {
                            DigraphCipherState.firstColumn = (DigraphCipherState.firstColumn + size - 1) % size;
                            DigraphCipherState.secondColumn = (DigraphCipherState.secondColumn + size - 1) % size;
                            int firstCell = DigraphCipherState.firstRow * size + DigraphCipherState.firstColumn;
                            int secondCell = DigraphCipherState.secondRow * size + DigraphCipherState.secondColumn;
                            output[DigraphCipherState.index] = table[firstCell];
                            output[DigraphCipherState.index + 1] = table[secondCell];
                        } else {
                            int firstCell = DigraphCipherState.firstRow * size + DigraphCipherState.secondColumn;
                            int secondCell = DigraphCipherState.secondRow * size + DigraphCipherState.firstColumn;
                            output[DigraphCipherState.index] = table[firstCell];
                            output[DigraphCipherState.index + 1] = table[secondCell];
                        }
                    }
                    DigraphCipherState.index += 2;
                }
            }
            decoded = new String(output);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
