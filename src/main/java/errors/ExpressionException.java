package errors;

/** Thrown when an arithmetic expression cannot be parsed or evaluated (bad syntax, division by zero). */
public class ExpressionException extends RuntimeException {

    public ExpressionException(String message) {
        super(message);
    }

    public ExpressionException(String message, Throwable cause) {
        super(message, cause);
    }
}
