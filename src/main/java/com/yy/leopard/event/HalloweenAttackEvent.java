/*
 * Carries an int type and a message string from the code that creates it to the code that reads
 * it; getMsg returns an empty string when the message is null.
 */
package com.yy.leopard.event;

public class HalloweenAttackEvent {

  private int type;
  private String msg;

  public HalloweenAttackEvent() {
  }

  public HalloweenAttackEvent(int type, String msg) {
    this.type = type;
    this.msg = msg;
  }

  public String getMsg() {
    return msg == null ? "" : msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
