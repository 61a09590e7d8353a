/*
 * Pairs a throwable with a fatal flag and carries one extra value through ValueHolder. The
 * one-argument constructor marks the error as not fatal.
 */
package app.errors;

public class ErrorResult implements ValueHolder {
    public final Throwable throwable;
    public final boolean fatal;
    /**
     * Stays null until setValue is called.
     */
    private Object value;

    public ErrorResult(Throwable throwable, boolean fatal) {
        this.throwable = throwable;
        this.fatal = fatal;
    }

    public ErrorResult(Throwable throwable) {
        this.throwable = throwable;
        this.fatal = false;
    }

    @Override public void setValue(Object value) {
        this.value = value;
    }

    @Override public Object getValue() {
        return value;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isFatal() {
        return fatal;
    }


}
