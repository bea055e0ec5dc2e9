/*
 * The codes 0 to 2 equal the ordinals for now, but callers should compare getType.
 */
package enums;

/**
 * Pay ways as the config's payTypeModels number them.
 */
public enum PayWayEnum {
    aliPay(0), wechat(1), bank(2);

    private final int type;

    PayWayEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
