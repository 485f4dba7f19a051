package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;

import java.util.List;

final class ResponseConverter implements ResponseProcessor.Converter {
    private static char gridSize = '\u0004';
    // Control-flow state shared by the methods below.
    private static int flowCounter = 1;
    private static int flowOffset;
    private static char[] cipherTable = {};
    private final ResponseProcessor processor;

    ResponseConverter(ResponseProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object convert(List list) {
        int i = flowOffset + 103;
        flowCounter = i % 128;
        int i1 = i % 2;
        Expression result = convertResult(list);
        int i2 = flowOffset + 53;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 89 : 84) != 89) {
            return result;
        }
        try {
            ((ResponseConverter) null).baseHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Expression convertResult(List<ParsedNode> data) {
        int i = flowOffset + 3;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 98 : 57;
        int i2 = 1;
        Expression responses;
        if (i1 != 98) {
            responses = this.processor.parseResponses(data);
            if ((!(responses instanceof Identifier) ? 1 : 0) != 1) {
                return responses;
            }
        } else {
            responses = this.processor.parseResponses(data);
            boolean z = responses instanceof Identifier;
            int i3;
            try {
                int length = ((Object[]) null).length;
                i3 = !z ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 != 1) {
                return responses;
            }
        }
        if ((responses instanceof ErrorResult ? 0 : i2) != 0) {
            ResponseProcessor responseProcessor = this.processor;
            StringBuilder sb = new StringBuilder();
            sb.append(decodeCipher("", 31 - Color.blue(0), (byte) ((android.os.Process.myTid() >> 22) + 118)).intern());
            sb.append(responses);
            responseProcessor.logError(sb.toString());
            int i3 = flowCounter + 59;
            flowOffset = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        return responses;
    }

    // Decodes an obfuscated string constant pairwise through a character grid.
    private static String decodeCipher(String text, int length, byte shift) {
        if (text.isEmpty()) return "";
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String decoded;
        synchronized (GridDecoderState.LOCK) {
            char[] table = cipherTable;
            char size = gridSize;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                GridDecoderState.index = 0;
                while (GridDecoderState.index < length) {
                    GridDecoderState.first = chars[GridDecoderState.index];
                    GridDecoderState.second = chars[GridDecoderState.index + 1];
                    if (GridDecoderState.first == GridDecoderState.second) {
                        result[GridDecoderState.index] = (char) (GridDecoderState.first - shift);
                        result[GridDecoderState.index + 1] = (char) (GridDecoderState.second - shift);
                    } else {
                        GridDecoderState.firstRow = GridDecoderState.first / size;
                        GridDecoderState.firstColumn = GridDecoderState.first % size;
                        GridDecoderState.secondRow = GridDecoderState.second / size;
                        GridDecoderState.secondColumn = GridDecoderState.second % size;
                        if (GridDecoderState.firstColumn == GridDecoderState.secondColumn) {
                            GridDecoderState.firstRow = (GridDecoderState.firstRow + size - 1) % size;
                            GridDecoderState.secondRow = (GridDecoderState.secondRow + size - 1) % size;
                            int firstPosition = GridDecoderState.firstRow * size + GridDecoderState.firstColumn;
                            int secondPosition = GridDecoderState.secondRow * size + GridDecoderState.secondColumn;
                            result[GridDecoderState.index] = table[firstPosition];
                            result[GridDecoderState.index + 1] = table[secondPosition];
                        } else if (GridDecoderState.firstRow == GridDecoderState.secondRow) {
                            GridDecoderState.firstColumn = (GridDecoderState.firstColumn + size - 1) % size;
                            GridDecoderState.secondColumn = (GridDecoderState.secondColumn + size - 1) % size;
                            int firstPosition = GridDecoderState.firstRow * size + GridDecoderState.firstColumn;
                            int secondPosition = GridDecoderState.secondRow * size + GridDecoderState.secondColumn;
                            result[GridDecoderState.index] = table[firstPosition];
                            result[GridDecoderState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = GridDecoderState.firstRow * size + GridDecoderState.secondColumn;
                            int secondPosition = GridDecoderState.secondRow * size + GridDecoderState.firstColumn;
                            result[GridDecoderState.index] = table[firstPosition];
                            result[GridDecoderState.index + 1] = table[secondPosition];
                        }
                    }
                    GridDecoderState.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    // Called on a null reference by the flow guards so that it throws.
    private int baseHashCode() {
        return super.hashCode();
    }
}
