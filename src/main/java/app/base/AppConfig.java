package app.base;

public class AppConfig {
    /**
     * The TranslatePresenter constructor reads this once, so set it before creating a presenter.
     */
    public static String baseUrl = "";
    public static String requestTag = "";
    public static int index = 0;
    public static boolean debugEnabled = false;
    /**
     * The translation API's host; BaseApplication takes the TRANSLATE_HOST setting when there is one.
     */
    public static String translateHost = "https://aip.baidubce.com";

    public static String imageUrl = "https://cdn-one.example/icon/1685703548790-500-228-1.jpg";
    public static String fallbackImageUrl = "https://cdn-two.example/icon/1685703548843-500-228-1.jpg";
}
