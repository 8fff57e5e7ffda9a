/*
 * Serializable news item holding metadata and an ordered list of text items; isRead is a string
 * and isCollect an int, and both start at 1.
 */
package com.app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsDetail implements Serializable {
  String id;
  String typeid;
  String description;
  String title;
  String litpic;
  String isRead = "1";
  int isCollect = 1;
  /**
   * Created with the object, so addItem and getItemCount work without setup and a new detail
   * counts 0 items.
   */
  ArrayList<String> items = new ArrayList<String>();

  public String getIsRead() {
    return isRead;
  }

  public void setIsCollect(int isCollect) {
    this.isCollect = isCollect;
  }

  public void setIsRead(String isRead) {
    this.isRead = isRead;
  }

  public String getTypeid() {
    return typeid;
  }

  public void setTypeid(String typeid) {
    this.typeid = typeid;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getLitpic() {
    return litpic;
  }

  public void setLitpic(String litpic) {
    this.litpic = litpic;
  }

  public int getIsCollect() {
    return isCollect;
  }

  public void addItem(String item) {
    items.add(item);
  }

  public int getItemCount() {
    return items.size();
  }

  /**
   * Returns the live list, not a copy, so changes made through it show in getItemCount.
   */
  public ArrayList<String> getItems() {
    return items;
  }

  @Override
  public String toString() {
    // The items list is left out of this text.
    return "NewDetail [id=" + id + ", typeid=" + typeid + ", description="
        + description + ", title=" + title + ", litpic=" + litpic + ", isRead="
        + isRead + ", isCollect=" + isCollect + "]";
  }
}
