package event;

/**
 * Posted when the saved login changes.
 */
public class LoginSuccessEvent {
}
