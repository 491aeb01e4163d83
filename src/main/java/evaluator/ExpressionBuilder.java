/*
 * Turns an arithmetic string into a BigDecimal in two stages: the private Parser reads the text
 * into a tree of Node objects, and eval walks that tree from the leaves up. Callers get a builder
 * from bigDecimalInstance, set the expression and, optionally, a logger, then call buildAndCalc.
 * Each call builds a new Parser, so a builder can evaluate again after its expression is replaced.
 */
package evaluator;

import errors.ExpressionException;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Evaluates arithmetic expressions over BigDecimal with a recursive-descent parser.
 * Grammar: expression = term (('+' | '-') term)*; term = unary (('*' | '/') unary)*;
 * unary = '-' unary | primary; primary = number | '(' expression ')'; number = digits ['.' digits]
 * (a leading or trailing '.' is accepted, as in ".5" or "5."). Blanks are skipped.
 * Division uses {@link MathContext#DECIMAL64}; dividing by zero or malformed input throws
 * {@link ExpressionException}.
 */
public final class ExpressionBuilder {

    /** Receives log lines from the evaluation. */
    public interface Logger {
        void log(String line);
    }

    private String expression;

    private boolean option;

    private Logger logger;

    private ExpressionBuilder() {
    }

    public static ExpressionBuilder bigDecimalInstance() {
        return new ExpressionBuilder();
    }

    public ExpressionBuilder expression(String expression) {
        this.expression = expression;
        return this;
    }

    /** Stores a boolean option; the evaluation does not depend on it. */
    public ExpressionBuilder withOption(boolean option) {
        this.option = option;
        return this;
    }

    /** Sets the logger that receives the parsed expression. */
    public ExpressionBuilder withLogger(Logger logger) {
        this.logger = logger;
        return this;
    }

    /** Parses the expression, logs its parsed (fully parenthesized) form and returns its value. */
    public BigDecimal buildAndCalc() {
        // A missing expression is reported as ExpressionException, the same type every parse or
        // evaluation error uses.
        if (expression == null) {
            throw new ExpressionException("No expression");
        }
        Parser parser = new Parser(expression);
        Node root = parser.parse();
        // Logging happens before eval, so the tree is logged even when evaluation then fails on a
        // division by zero; "1+2*3" logs "(1 + (2 * 3))".
        if (logger != null) {
            logger.log(root.toString());
        }
        return root.eval();
    }

    private interface Node {
        BigDecimal eval();
    }

    private static final class NumberNode implements Node {
        private final BigDecimal value;

        NumberNode(BigDecimal value) {
            this.value = value;
        }

        @Override
        public BigDecimal eval() {
            return value;
        }

        @Override
        public String toString() {
            return value.toPlainString();
        }
    }

    private static final class NegateNode implements Node {
        private final Node operand;

        NegateNode(Node operand) {
            this.operand = operand;
        }

        @Override
        public BigDecimal eval() {
            return operand.eval().negate();
        }

        @Override
        public String toString() {
            return "(-" + operand + ")";
        }
    }

    private static final class BinaryNode implements Node {
        private final char operator;
        private final Node left;
        private final Node right;

        BinaryNode(char operator, Node left, Node right) {
            this.operator = operator;
            this.left = left;
            this.right = right;
        }

        @Override
        public BigDecimal eval() {
            BigDecimal a = left.eval();
            BigDecimal b = right.eval();
            switch (operator) {
                case '+':
                    return a.add(b);
                case '-':
                    return a.subtract(b);
                case '*':
                    return a.multiply(b);
                // Only '/' reaches this branch, since the Parser creates BinaryNodes just for the
                // four operators. The zero check runs first because BigDecimal.divide would throw
                // ArithmeticException instead.
                default:
                    if (b.signum() == 0) {
                        throw new ExpressionException("Division by zero");
                    }
                    // DECIMAL64 keeps 16 significant digits, so 1/3 gives 0.3333333333333333
                    // instead of throwing for a non-terminating quotient.
                    return a.divide(b, MathContext.DECIMAL64);
            }
        }

        @Override
        public String toString() {
            return "(" + left + " " + operator + " " + right + ")";
        }
    }

    private static final class Parser {
        private final String text;
        /**
         * Index of the next unread character; every parse method shares it, and it only moves
         * forward.
         */
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        /**
         * parseExpression stops at the first character it cannot use, so leftovers are rejected
         * here: "2 3" fails with "Unexpected '3' at 2".
         */
        Node parse() {
            Node node = parseExpression();
            skipBlanks();
            if (pos < text.length()) {
                throw error("Unexpected '" + text.charAt(pos) + "'");
            }
            return node;
        }

        /**
         * The loop grows the tree leftward, so "8-3-2" is ((8 - 3) - 2) = 3, not 7.
         */
        private Node parseExpression() {
            Node node = parseTerm();
            while (true) {
                char c = peek();
                if (c == '+' || c == '-') {
                    pos++;
                    node = new BinaryNode(c, node, parseTerm());
                } else {
                    return node;
                }
            }
        }

        /**
         * One level below expressions, so * and / bind tighter: "1+2*3" is (1 + (2 * 3)) = 7.
         */
        private Node parseTerm() {
            Node node = parseUnary();
            while (true) {
                char c = peek();
                if (c == '*' || c == '/') {
                    pos++;
                    node = new BinaryNode(c, node, parseUnary());
                } else {
                    return node;
                }
            }
        }

        /**
         * The recursion lets signs stack: "--5" is (-(-5)), and "2*-3" is accepted. There is no
         * unary plus, so "+5" fails with "Unexpected '+'".
         */
        private Node parseUnary() {
            if (peek() == '-') {
                pos++;
                return new NegateNode(parseUnary());
            }
            return parsePrimary();
        }

        private Node parsePrimary() {
            char c = peek();
            // Parentheses restart at the lowest precedence, so "(1+2)*3" is ((1 + 2) * 3) = 9.
            if (c == '(') {
                pos++;
                Node node = parseExpression();
                if (peek() != ')') {
                    throw error("Missing ')'");
                }
                pos++;
                return node;
            }
            if (Character.isDigit(c) || c == '.') {
                return parseNumber();
            }
            // peek returns 0 past the end, so the position check tells "2+" (end of expression)
            // apart from a stray character.
            throw error(pos < text.length() ? "Unexpected '" + c + "'" : "Unexpected end of expression");
        }

        private Node parseNumber() {
            int start = pos;
            while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                pos++;
            }
            if (pos < text.length() && text.charAt(pos) == '.') {
                pos++;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
            String number = text.substring(start, pos);
            // A lone '.', as in "3+.", has no digits at all.
            if (number.equals(".")) {
                throw error("Malformed number");
            }
            // "5." is converted as "5"; a leading dot, as in ".5", is left to BigDecimal and reads
            // as 0.5.
            if (number.endsWith(".")) {
                number = number.substring(0, number.length() - 1);
            }
            try {
                return new NumberNode(new BigDecimal(number));
            } catch (NumberFormatException e) {
                throw new ExpressionException("Malformed number '" + number + "'", e);
            }
        }

        /** Skips blanks and returns the next character, or 0 at the end. */
        private char peek() {
            skipBlanks();
            // Returning 0 at the end lets callers compare against operators with no separate
            // length check.
            return pos < text.length() ? text.charAt(pos) : 0;
        }

        private void skipBlanks() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        /**
         * Returned, not thrown, so call sites write throw error(...); pos is the index reached
         * after blanks, 4 for the 'x' in "2 + x".
         */
        private ExpressionException error(String message) {
            return new ExpressionException(message + " at " + pos + " in \"" + text + "\"");
        }
    }
}
