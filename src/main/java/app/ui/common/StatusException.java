/*
 * Unchecked exception that carries an integer status code and can wrap a cause. Codes 1, 2 and 3
 * count as recoverable; any other code does not.
 */
package app.ui.common;

public class StatusException extends RuntimeException {
    private int code;

    public StatusException(Throwable throwable, int status) {
        super(throwable);
        this.code = status;
    }

    public StatusException(int status) {
        super();
        this.code = status;
    }

    public int getCode() {
        return code;
    }

    public boolean isRecoverable() {
        int code = getCode();
        return code == 1 || code == 2 || code == 3;
    }
}
