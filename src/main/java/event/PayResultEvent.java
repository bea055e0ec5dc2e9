/*
 * Carries a payment's result code on the event bus; PayManager posts -1 for every channel it
 * cannot pay through.
 */
package event;

/**
 * A payment's outcome: 0 success, -1 failure, -2 cancelled.
 */
public class PayResultEvent {
    private final int resultCode;

    public PayResultEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
