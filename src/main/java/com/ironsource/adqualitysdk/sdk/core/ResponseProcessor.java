/*
 * Parses a token list into a tree by recursive descent: process reads statements until the tokens
 * run out, and parseResponses reads exactly one expression. An inner Parser keeps a cursor over
 * its list. A bracketed group is sliced out first and parsed by a fresh Parser through parse,
 * whose end token places errors found inside the group. Errors travel as a Failure carrying an
 * ErrorResult, which the outer methods turn into a logged null or a returned ErrorResult. Binding
 * runs from loosest to tightest: assignment, ||, &&, equality, relational, additive,
 * multiplicative, unary, postfix, primary.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The parser of the script language: tokens from ScriptParser in, a program (a SequenceNode of
 * statements) out.
 */
public final class ResponseProcessor {
    /**
     * These words cannot name a variable or appear as a bare identifier; true, false and null are
     * turned into literals before that check.
     */
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "if", "else", "for", "while", "try", "catch", "return", "break", "continue", "var", "true", "false", "null"));

    interface Converter {
        Object convert(List list);
    }

    private final String tag;
    private final String source;

    public ResponseProcessor(String tag, String source) {
        this.tag = tag;
        this.source = source;
    }

    /** The program, or null when it has a syntax error (which is logged). */
    public final Object process(List<ParsedNode> tokens) {
        // An empty token list gives an empty SequenceNode, and the null from a stray ';' is
        // dropped.
        try {
            Parser parser = new Parser(tokens, null);
            List<Node> statements = new ArrayList<>();
            while (!parser.atEnd()) {
                Node statement = parser.statement();
                if (statement != null) {
                    statements.add(statement);
                }
            }
            return new SequenceNode(statements);
        } catch (Failure failure) {
            // A reported Failure carries a null error, so it must skip this log. Only the catch
            // clause throws one, when ResponseConverter gives null.
            if (!failure.reported) {
                logError(failure.error.toString());
            }
            return null;
        }
    }

    /** Exactly one expression made of all the tokens, or an ErrorResult. */
    final Expression parseResponses(List<ParsedNode> tokens) {
        return parse(tokens, null);
    }

    // A missing token is reported at end, the token that follows these ones, when they are a part of the script.
    private Expression parse(List<ParsedNode> tokens, ParsedNode end) {
        try {
            Parser parser = new Parser(tokens, end);
            Expression expression = parser.expression();
            // Leftover tokens mean the group held more than one expression: "(a b)" fails at b.
            if (!parser.atEnd()) {
                throw parser.failure(parser.peek());
            }
            return expression;
        } catch (Failure failure) {
            return failure.error;
        }
    }

    final void logError(String message) {
        SdkLogger.logError(tag, message, null);
    }

    /**
     * Thrown to unwind the recursive descent; the four-argument super call turns off suppression
     * and the stack trace, so building one is cheap.
     */
    private static final class Failure extends RuntimeException {
        final ErrorResult error;
        final boolean reported;

        Failure(ErrorResult error, boolean reported) {
            super(null, null, false, false);
            this.error = error;
            this.reported = reported;
        }
    }

    private final class Parser {
        private final List<ParsedNode> tokens;
        private final ParsedNode end;
        /**
         * Index of the next unread token; the parser is at its end when this reaches the list
         * size.
         */
        private int pos;

        Parser(List<ParsedNode> tokens, ParsedNode end) {
            this.tokens = tokens;
            this.end = end;
        }

        boolean atEnd() {
            return pos >= tokens.size();
        }

        ParsedNode peek() {
            return atEnd() ? null : tokens.get(pos);
        }

        /**
         * Refuses both the end of the list and a tokenizer ERROR token, so a bad token surfaces as
         * "unexpected <text>" wherever the parser first reads it.
         */
        ParsedNode next() {
            ParsedNode token = peek();
            if (token == null || token.getType() == ParsedNode.ERROR) {
                throw failure(token);
            }
            pos++;
            return token;
        }

        Failure failure(ParsedNode token) {
            // Inside a slice, running out of tokens is blamed on the token after the slice: "(a
            // +)" reports "unexpected )".
            if (token == null && end != null) {
                return failure(end);
            }
            if (token == null) {
                // At top level, the position is one past the end of the source text.
                return new Failure(new ErrorResult("unexpected end of script", SourcePosition.create(source, source.length())), false);
            }
            return new Failure(new ErrorResult("unexpected " + token.getText(), token.getPosition()), false);
        }

        /**
         * check and checkWord only look at the current token and never move the cursor; expect
         * consumes the token through next.
         */
        boolean check(String symbol) {
            ParsedNode token = peek();
            return token != null && token.is(ParsedNode.SYMBOL, symbol);
        }

        boolean checkWord(String word) {
            ParsedNode token = peek();
            return token != null && token.is(ParsedNode.NAME, word);
        }

        ParsedNode expect(String symbol) {
            if (!check(symbol)) {
                throw failure(peek());
            }
            return next();
        }

        void expectWord(String word) {
            if (!checkWord(word)) {
                throw failure(peek());
            }
            pos++;
        }

        // A statement ends with ';', which may be left out at a line break, before '}' or 'else' and at
        // the end.
        void endOfStatement() {
            // "a = 1" and "b = 2" on two lines parse as two statements because b starts a line,
            // while "a = 1 b = 2" on one line fails at b.
            if (check(";")) {
                pos++;
            } else if (!atEnd() && !check("}") && !checkWord("else") && !peek().isLineStart()) {
                throw failure(peek());
            }
        }

        // The tokens between an opening bracket at the current position and its match.
        List<ParsedNode> bracketed(String open, String close) {
            // The depth counts all three bracket kinds together, and only the closer that brings
            // it back to zero must match close. "(a]" fails at ']', while "([a])" returns the
            // three tokens '[', 'a', ']'.
            expect(open);
            int start = pos;
            int depth = 1;
            while (!atEnd()) {
                ParsedNode token = tokens.get(pos);
                if (token.getType() == ParsedNode.SYMBOL) {
                    String text = token.getText();
                    if (text.equals("(") || text.equals("[") || text.equals("{")) {
                        depth++;
                    } else if (text.equals(")") || text.equals("]") || text.equals("}")) {
                        depth--;
                        if (depth == 0) {
                            if (!text.equals(close)) {
                                throw failure(token);
                            }
                            pos++;
                            // The slice is copied, and the cursor is left just past the closer,
                            // which later code reads as tokens.get(pos - 1).
                            return new ArrayList<>(tokens.subList(start, pos - 1));
                        }
                    }
                }
                pos++;
            }
            // With no matching closer before the end, the error goes through failure(null): at
            // this parser's end token, or at the end of the source.
            throw failure(null);
        }

        // Comma-separated expressions, between the brackets just read.
        List<Expression> items(List<ParsedNode> inner) {
            // Splits at commas at depth zero and parses each piece with parse. "f(a, g(b, c))"
            // gives two items, because the inner comma is at depth 1.
            List<Expression> items = new ArrayList<>();
            if (inner.isEmpty()) {
                return items;
            }
            int depth = 0;
            int start = 0;
            // The extra pass with i equal to the size closes the last item; its token is the
            // closing bracket that bracketed consumed, used as that item's end token.
            for (int i = 0; i <= inner.size(); i++) {
                ParsedNode token = i < inner.size() ? inner.get(i) : tokens.get(pos - 1);
                if (i < inner.size() && token.getType() == ParsedNode.SYMBOL) {
                    String text = token.getText();
                    if (text.equals("(") || text.equals("[") || text.equals("{")) {
                        depth++;
                    } else if (text.equals(")") || text.equals("]") || text.equals("}")) {
                        depth--;
                    }
                }
                if (i == inner.size() || (depth == 0 && token.is(ParsedNode.SYMBOL, ","))) {
                    // An empty item fails at its comma or closer: "f(a,,b)" at the second comma,
                    // "f(a,)" at ')'.
                    if (i == start) {
                        throw failure(token);
                    }
                    items.add(valid(parse(inner.subList(start, i), token)));
                    start = i + 1;
                }
            }
            return items;
        }

        // The expression between the brackets just read.
        Expression enclosed(List<ParsedNode> inner) {
            // pos - 1 is the closing bracket that bracketed just consumed, so an error in an
            // expression that is cut short points at it.
            return valid(parse(inner, tokens.get(pos - 1)));
        }

        Expression valid(Expression expression) {
            if (expression instanceof ErrorResult) {
                // Turns a nested parse's ErrorResult back into a Failure, so the outer parse stops
                // too.
                throw new Failure((ErrorResult) expression, false);
            }
            return expression;
        }

        /**
         * Callers leave at least one token, since the first token is dereferenced below. A leading
         * '{' is a block, a lone ';' gives null, the keywords get their own forms, and anything
         * else is an expression statement.
         */
        Node statement() {
            ParsedNode token = peek();
            if (check("{")) {
                return block();
            }
            if (check(";")) {
                pos++;
                return null;
            }
            if (token.getType() == ParsedNode.NAME) {
                switch (token.getText()) {
                    case "if": {
                        pos++;
                        // The condition must be in parentheses. An 'else' goes to the nearest if,
                        // because an inner if's body call takes it first.
                        Expression condition = enclosed(bracketed("(", ")"));
                        Node thenNode = body();
                        Node elseNode = null;
                        if (checkWord("else")) {
                            pos++;
                            elseNode = body();
                        }
                        return new BranchNode(condition, thenNode, elseNode);
                    }
                    case "for": {
                        pos++;
                        expect("(");
                        // Unlike if and while, this header is parsed in place on this parser, not
                        // as a slice. An empty condition becomes a true literal at the first ';'.
                        Expression initializer = check(";") ? null : checkWord("var") ? declaration() : expression();
                        ParsedNode semicolon = expect(";");
                        Expression condition = check(";") ? new BooleanValue(Boolean.TRUE, semicolon.getPosition()) : expression();
                        expect(";");
                        Expression update = check(")") ? null : expression();
                        expect(")");
                        return new ForStatement(initializer, condition, update, body());
                    }
                    case "while": {
                        pos++;
                        Expression condition = enclosed(bracketed("(", ")"));
                        return new WhileStatement(condition, body());
                    }
                    case "try": {
                        pos++;
                        // catch is required, and its optional parenthesized name goes through
                        // ResponseConverter; the cast expects that result to be an Identifier.
                        SequenceNode tryBlock = block();
                        expectWord("catch");
                        Identifier name = null;
                        if (check("(")) {
                            Object converted = new ResponseConverter(ResponseProcessor.this).convert(bracketed("(", ")"));
                            if (converted == null) {
                                throw new Failure(null, true);
                            }
                            name = (Identifier) valid((Expression) converted);
                        }
                        return new TryCatchStatement(tryBlock, block(), name);
                    }
                    case "return": {
                        pos++;
                        // The value is left out at the end, before ';' or '}', or when the next
                        // token starts a line: "return" followed by x on the next line returns
                        // nothing, and x becomes its own statement.
                        Expression value = atEnd() || check(";") || check("}") || peek().isLineStart() ? null : expression();
                        endOfStatement();
                        return new ReturnStatement(value);
                    }
                    case "break":
                        pos++;
                        endOfStatement();
                        return new BreakStatement();
                    case "continue":
                        pos++;
                        endOfStatement();
                        return new ContinueStatement();
                    case "var": {
                        Expression declaration = declaration();
                        endOfStatement();
                        // A declaration statement is wrapped the same way as an expression
                        // statement.
                        return new SingleChildNode(declaration);
                    }
                    default:
                        break;
                }
            }
            Expression expression = expression();
            endOfStatement();
            return new SingleChildNode(expression);
        }

        Node body() {
            if (atEnd()) {
                throw failure(null);
            }
            Node node = statement();
            // A lone ';' as a loop or branch body becomes an empty sequence, so the body passed on
            // is never null.
            return node != null ? node : new SequenceNode(new ArrayList<Node>());
        }

        SequenceNode block() {
            expect("{");
            List<Node> statements = new ArrayList<>();
            while (!check("}")) {
                if (atEnd()) {
                    throw failure(null);
                }
                Node statement = statement();
                if (statement != null) {
                    statements.add(statement);
                }
            }
            // Consumes the '}' at which the loop stopped.
            pos++;
            return new SequenceNode(statements);
        }

        Expression declaration() {
            // The first token is 'var' itself. The next must be a name that is not a keyword, so
            // "var if" and "var 5" fail at that token.
            ParsedNode keyword = next();
            ParsedNode name = next();
            if (name.getType() != ParsedNode.NAME || KEYWORDS.contains(name.getText())) {
                throw failure(name);
            }
            Expression value = null;
            if (check("=")) {
                pos++;
                value = expression();
            }
            return new VariableDeclaration(name.getText(), value, keyword.getPosition());
        }

        /**
         * Assignment groups to the right through the recursive call, so "a = b = 1" assigns to b
         * first and then to a. An indexed target a[i] becomes an AssignmentExpression on its two
         * parts, and any other target, such as in "1 = 2", fails at '='.
         */
        Expression expression() {
            Expression target = or();
            if (!check("=")) {
                return target;
            }
            ParsedNode operator = next();
            Expression value = expression();
            if (target instanceof Identifier) {
                return new VariableAssignment(((Identifier) target).getText(), value, operator.getPosition());
            }
            if (target instanceof GetValueOperator) {
                GetValueOperator index = (GetValueOperator) target;
                return new AssignmentExpression(index.getLeft(), index.getRight(), value, operator.getPosition());
            }
            throw failure(operator);
        }

        /**
         * Each binary level loops to the left: "a || b || c" builds (a || b) || c, and the levels
         * below follow the same pattern.
         */
        Expression or() {
            Expression expression = and();
            while (check("||")) {
                SourcePosition position = next().getPosition();
                expression = new LogicalOrOperator(expression, and(), position);
            }
            return expression;
        }

        Expression and() {
            Expression expression = equality();
            while (check("&&")) {
                SourcePosition position = next().getPosition();
                expression = new LogicalAndOperator(expression, equality(), position);
            }
            return expression;
        }

        Expression equality() {
            Expression expression = relational();
            while (check("==") || check("!=")) {
                ParsedNode operator = next();
                Expression second = relational();
                expression = operator.getText().equals("==")
                        ? new EqualsOperator(expression, second, operator.getPosition())
                        : new NotEqualsOperator(expression, second, operator.getPosition());
            }
            return expression;
        }

        /**
         * Operands come from the next tighter level, so "1 + 2 < 4" groups as (1 + 2) < 4.
         */
        Expression relational() {
            Expression expression = additive();
            while (check("<") || check("<=") || check(">") || check(">=")) {
                ParsedNode operator = next();
                Expression second = additive();
                SourcePosition position = operator.getPosition();
                switch (operator.getText()) {
                    case "<":
                        expression = new LessThanOperator(expression, second, position);
                        break;
                    case "<=":
                        expression = new LessOrEqualOperator(expression, second, position);
                        break;
                    case ">":
                        expression = new GreaterThanOperator(expression, second, position);
                        break;
                    default:
                        expression = new GreaterOrEqualOperator(expression, second, position);
                        break;
                }
            }
            return expression;
        }

        Expression additive() {
            Expression expression = multiplicative();
            while (check("+") || check("-")) {
                ParsedNode operator = next();
                Expression second = multiplicative();
                expression = operator.getText().equals("+")
                        ? new AddExpression(expression, second, operator.getPosition())
                        : new SubtractOperator(expression, second, operator.getPosition());
            }
            return expression;
        }

        Expression multiplicative() {
            Expression expression = unary();
            // '%' is the only operator left for the default case, since the loop admits just these
            // three symbols.
            while (check("*") || check("/") || check("%")) {
                ParsedNode operator = next();
                Expression second = unary();
                SourcePosition position = operator.getPosition();
                switch (operator.getText()) {
                    case "*":
                        expression = new MultiplyOperator(expression, second, position);
                        break;
                    case "/":
                        expression = new DivideOperator(expression, second, position);
                        break;
                    default:
                        expression = new ModuloExpression(expression, second, position);
                        break;
                }
            }
            return expression;
        }

        /**
         * Prefix '!' and '-' recurse on themselves, so "- -x" nests two negations. The operand is
         * a postfix expression, so "-a.b" means -(a.b), and the operator is passed as its first
         * character.
         */
        Expression unary() {
            if (check("!") || check("-")) {
                ParsedNode operator = next();
                return new UnaryExpression(operator.getText().charAt(0), unary(), operator.getPosition());
            }
            return postfix();
        }

        /**
         * Chains member access, calls and indexing from left to right, as in "a.b(1)[0]". A name
         * followed by '(' becomes a call that carries the name, while a call on any other
         * expression gets a null name.
         */
        Expression postfix() {
            Expression expression = primary();
            while (true) {
                if (check(".")) {
                    pos++;
                    ParsedNode name = next();
                    if (name.getType() != ParsedNode.NAME) {
                        throw failure(name);
                    }
                    if (check("(")) {
                        expression = new CallExpression(expression, name.getText(), items(bracketed("(", ")")), name.getPosition());
                    } else {
                        expression = new FieldAccessExpression(expression, name.getText(), name.getPosition());
                    }
                } else if (check("[")) {
                    SourcePosition position = peek().getPosition();
                    expression = new GetValueOperator(expression, enclosed(bracketed("[", "]")), position);
                } else if (check("(")) {
                    SourcePosition position = peek().getPosition();
                    expression = new CallExpression(expression, null, items(bracketed("(", ")")), position);
                } else {
                    break;
                }
            }
            // At most one ++ or -- is taken, after the whole chain, and only on a plain
            // identifier, so "a.b++" fails at '++'.
            if (check("++") || check("--")) {
                ParsedNode operator = next();
                if (!(expression instanceof Identifier)) {
                    throw failure(operator);
                }
                expression = operator.getText().equals("++")
                        ? new PostIncrementOperator((Identifier) expression, operator.getPosition())
                        : new PostDecrementOperator((Identifier) expression, operator.getPosition());
            }
            return expression;
        }

        Expression primary() {
            // Consumes one token; for '(' and '[' the cursor steps back so that bracketed can read
            // the opener again.
            ParsedNode token = next();
            SourcePosition position = token.getPosition();
            switch (token.getType()) {
                case ParsedNode.NUMBER:
                    return number((Number) token.getValue(), position);
                case ParsedNode.STRING:
                    return new ValueExpression<>((String) token.getValue(), position);
                case ParsedNode.NAME:
                    switch (token.getText()) {
                        case "true":
                            return new BooleanValue(Boolean.TRUE, position);
                        case "false":
                            return new BooleanValue(Boolean.FALSE, position);
                        case "null":
                            return NullExpression.getInstance();
                        default:
                            // Other keywords, such as 'if', cannot be used as values.
                            if (KEYWORDS.contains(token.getText())) {
                                throw failure(token);
                            }
                            return new Identifier(token.getText(), position);
                    }
                default:
                    if (token.is(ParsedNode.SYMBOL, "(")) {
                        pos--;
                        return enclosed(bracketed("(", ")"));
                    }
                    if (token.is(ParsedNode.SYMBOL, "[")) {
                        pos--;
                        return new ListExpression(items(bracketed("[", "]")), position);
                    }
                    throw failure(token);
            }
        }

        /**
         * Integer and Long get their own nodes; any other Number, such as a Double, is wrapped as
         * a generic value.
         */
        Expression number(Number number, SourcePosition position) {
            if (number instanceof Integer) {
                return new IntegerValue((Integer) number, position);
            }
            if (number instanceof Long) {
                return new LongValue((Long) number, position);
            }
            return new ValueExpression<>(number, position);
        }
    }
}
