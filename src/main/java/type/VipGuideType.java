/*
 * Maps each reason for opening the VIP page to a fixed int, read through getValue.
 */
package type;

/**
 * Why the VIP page opens: from settings (normal), after login (guide) or to unlock a feature.
 */
public enum VipGuideType {
    normal(0), guide(1), unlock(2);

    private final int value;

    VipGuideType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
