/*
 * Each constant keeps a fixed int code, which getType returns for comparison.
 */
package enums;

/**
 * Where the advert launcher goes on to: login or home.
 */
public enum ADPlaceEnum {
    login(1), home(2);

    private final int type;

    ADPlaceEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
