/*
 * Describes one roleplay progress item with an id, a status, a tips text and two string fields,
 * lightNrl and normalNrl. It is the element type of the list in RoleplayProgressResponse, and each
 * of its string getters returns an empty string in place of null.
 */
package com.yy.leopard.business.msg.chat.bean;

public class RoleplayProgressBean {
  private int id;

  private String lightNrl;

  private String normalNrl;

  private int status;
  private String tips;

  public int getId() {
    return id;
  }

  public String getLightNrl() {
    return lightNrl == null ? "" : lightNrl;
  }

  public String getNormalNrl() {
    return normalNrl == null ? "" : normalNrl;
  }

  public int getStatus() {
    return status;
  }

  public String getTips() {
    return tips == null ? "" : tips;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLightNrl(String lightNrl) {
    this.lightNrl = lightNrl;
  }

  public void setNormalNrl(String normalNrl) {
    this.normalNrl = normalNrl;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTips(String tips) {
    this.tips = tips;
  }
}
