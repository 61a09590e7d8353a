/*
 * Callback that receives a result, a code, a message and an order id.
 */
package ui;

public abstract interface PayResultCallback {
  public abstract void onResult(String result, String code, String msg, String orderId);
}
