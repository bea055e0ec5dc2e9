/*
 * Carries one message string, fixed at construction and read back through getMessage.
 */
package event;

/**
 * Posted when the backend reports the login expired.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
