/*
 * getType returns each constant's fixed code, 1 to 4, not its ordinal.
 */
package enums;

/**
 * Login ways as the config's loginTypes numbers them.
 */
public enum LoginType {
    wechat(1), qq(2), phone(3), onKey(4);

    private final int type;

    LoginType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
