/*
 * Turns script text into a flat list of tokens: names, numbers with their parsed value, strings
 * with escapes resolved, and symbols from a fixed table. Whitespace and comments are skipped. Each
 * token records its start offset in the source, and the first token after a line break is marked
 * as starting a line. Scanning stops at the first character or literal it cannot read, appending
 * an error token instead of throwing.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The lexer of the script language.
 */
public final class ScriptParser {
    /**
     * Two-character operators come first because the scan takes the first entry that matches; with
     * "=" ahead of "==", the text "==" would lex as two "=" symbols.
     */
    private static final String[] SYMBOLS = {
            "==", "!=", "<=", ">=", "&&", "||", "++", "--",
            "+", "-", "*", "/", "%", "<", ">", "=", "!", ".", ",", ";", "(", ")", "[", "]", "{", "}"};

    private ScriptParser() {
    }

    /**
     * Splits text into tokens. Positions refer to source, of which text is the part that starts at
     * its beginning. Never fails: what cannot be read becomes an error token for the parser to report.
     */
    public static List<ParsedNode> parse(String tag, String text, String source) {
        List<ParsedNode> tokens = new ArrayList<>();
        int length = text.length();
        int i = 0;
        // Set by a newline or by a block comment that spans lines, and consumed by the next token
        // added, so blank lines and comments between tokens still mark that token.
        boolean lineStart = false;
        while (i < length) {
            char c = text.charAt(i);
            int start = i;
            // The count taken before the step shows below whether the step added a token, since
            // whitespace and comments add none.
            int count = tokens.size();
            if (c == '\n') {
                lineStart = true;
                i++;
            } else if (Character.isWhitespace(c)) {
                i++;
            } else if (text.startsWith("//", i)) {
                while (i < length && text.charAt(i) != '\n') {
                    i++;
                }
            } else if (text.startsWith("/*", i)) {
                int end = text.indexOf("*/", i + 2);
                // An unclosed block comment becomes an error token holding the rest of the text
                // and ends the scan.
                if (end < 0) {
                    tokens.add(new ParsedNode(ParsedNode.ERROR, text.substring(i), null, SourcePosition.create(source, start)));
                    break;
                }
                // A block comment spanning several lines counts as a line break for the token that
                // follows it.
                lineStart |= text.substring(i, end).indexOf('\n') >= 0;
                i = end + 2;
            } else if (Character.isJavaIdentifierStart(c)) {
                while (i < length && Character.isJavaIdentifierPart(text.charAt(i))) {
                    i++;
                }
                tokens.add(new ParsedNode(ParsedNode.NAME, text.substring(start, i), null, SourcePosition.create(source, start)));
            } else if (c >= '0' && c <= '9') {
                i = readNumber(text, i, source, tokens);
            } else if (c == '"' || c == '\'') {
                i = readString(text, i, source, tokens);
            } else {
                String symbol = null;
                for (String s : SYMBOLS) {
                    if (text.startsWith(s, i)) {
                        symbol = s;
                        break;
                    }
                }
                // A character not in the table, such as "@" or a lone "&", becomes a one-character
                // error token and stops the scan.
                if (symbol == null) {
                    tokens.add(new ParsedNode(ParsedNode.ERROR, String.valueOf(c), null, SourcePosition.create(source, start)));
                    break;
                }
                i += symbol.length();
                tokens.add(new ParsedNode(ParsedNode.SYMBOL, symbol, null, SourcePosition.create(source, start)));
            }
            // The mark goes on the first token this step added; a step that adds nothing leaves it
            // pending.
            if (tokens.size() > count) {
                if (lineStart) {
                    tokens.get(count).setLineStart();
                }
                lineStart = false;
            }
        }
        return tokens;
    }

    // An int if it fits, else a long; with a fraction or an exponent a double; a trailing L makes a long.
    private static int readNumber(String text, int start, String source, List<ParsedNode> tokens) {
        int length = text.length();
        int i = start;
        boolean decimal = false;
        while (i < length && Character.isDigit(text.charAt(i))) {
            i++;
        }
        if (i + 1 < length && text.charAt(i) == '.' && Character.isDigit(text.charAt(i + 1))) {
            decimal = true;
            i++;
            while (i < length && Character.isDigit(text.charAt(i))) {
                i++;
            }
        }
        if (i < length && (text.charAt(i) == 'e' || text.charAt(i) == 'E')) {
            int j = i + 1;
            if (j < length && (text.charAt(j) == '+' || text.charAt(j) == '-')) {
                j++;
            }
            if (j < length && Character.isDigit(text.charAt(j))) {
                decimal = true;
                i = j;
                while (i < length && Character.isDigit(text.charAt(i))) {
                    i++;
                }
            }
        }
        String number = text.substring(start, i);
        Object value;
        try {
            if (decimal) {
                value = Double.valueOf(number);
            } else if (i < length && (text.charAt(i) == 'L' || text.charAt(i) == 'l')) {
                i++;
                value = Long.valueOf(number);
            } else {
                long l = Long.parseLong(number);
                // Narrowing to int and back tests whether the value fits in 32 bits; 2147483648
                // does not, so it stays a Long.
                value = l == (int) l ? (Object) (int) l : (Object) l;
            }
        } catch (NumberFormatException e) {
            // A value too large even for long, such as "99999999999999999999", becomes an error
            // token, and returning length ends the scan.
            tokens.add(new ParsedNode(ParsedNode.ERROR, text.substring(start, i), null, SourcePosition.create(source, start)));
            return length;
        }
        tokens.add(new ParsedNode(ParsedNode.NUMBER, text.substring(start, i), value, SourcePosition.create(source, start)));
        return i;
    }

    /**
     * Reads a literal opened by either quote and closed only by the same quote, so an apostrophe
     * inside double quotes is kept, and returns the index past the closing quote. A backslash
     * consumes the next character: n, t, r, b and f map to control characters, uXXXX maps to that
     * code unit, and anything else, including a quote or a backslash, maps to itself.
     */
    private static int readString(String text, int start, String source, List<ParsedNode> tokens) {
        int length = text.length();
        char quote = text.charAt(start);
        StringBuilder sb = new StringBuilder();
        int i = start + 1;
        while (i < length && text.charAt(i) != quote) {
            char c = text.charAt(i++);
            if (c == '\\' && i < length) {
                char e = text.charAt(i++);
                switch (e) {
                    case 'n':
                        sb.append('\n');
                        break;
                    case 't':
                        sb.append('\t');
                        break;
                    case 'r':
                        sb.append('\r');
                        break;
                    case 'b':
                        sb.append('\b');
                        break;
                    case 'f':
                        sb.append('\f');
                        break;
                    case 'u':
                        // When fewer than four characters remain or they are not hex, the "u"
                        // itself is appended and the characters after it are read as ordinary
                        // text.
                        if (i + 4 <= length) {
                            try {
                                sb.append((char) Integer.parseInt(text.substring(i, i + 4), 16));
                                i += 4;
                                break;
                            } catch (NumberFormatException ignored) {
                                // not an escape: kept as written
                            }
                        }
                        sb.append(e);
                        break;
                    default:
                        sb.append(e);
                        break;
                }
            } else {
                sb.append(c);
            }
        }
        // Running out of text before the closing quote, including with a backslash as the last
        // character, yields an error token over the rest of the text.
        if (i >= length) {
            tokens.add(new ParsedNode(ParsedNode.ERROR, text.substring(start), null, SourcePosition.create(source, start)));
            return length;
        }
        // The token text includes both quotes, while its value is the unescaped content.
        tokens.add(new ParsedNode(ParsedNode.STRING, text.substring(start, i + 1), sb.toString(), SourcePosition.create(source, start)));
        return i + 1;
    }
}
