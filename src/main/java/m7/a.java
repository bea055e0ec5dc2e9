package m7;

/**
 * The login module's binding variable ids (its BR): a is clickHandler, b is handler.
 */
public class a {
    public static final int _all = 0;
    public static final int a = 1;
    public static final int b = 2;
}
