/*
 * Callback for the password keyboard; it receives a status and the text that was entered.
 */
package ui;

public abstract interface KeyboardResultListener
{
  /**
   * The status is "success" with the six digits, or "fail" with an empty string when the popup
   * closes.
   */
  public abstract void onComplete(String status, String inputText);
}
