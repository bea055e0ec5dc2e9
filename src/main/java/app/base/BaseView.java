/*
 * Callbacks a presenter uses to show loading, a result text, an empty-item error or a message.
 */
package app.base;

public interface BaseView {
    /**
     * 展示加载中
     */
    void showLoading();

    /**
     * 展示成功
     */
    void showResult(String text);

    /**
     * 展示条目为空的错误
     */
    void showNullItemError();

    /**
     * 展示提示消息
     */
    void showMessage(String message);
}
