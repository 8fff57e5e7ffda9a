/*
 * Plain data holder for a channel entry with bean accessors; type starts at 1, and author can be
 * set but has no getter here.
 */
package com.app.model;

public class Channel {
  String content;
  String url;
  String title;
  String author;
  String imageUrl;
  int type = 1;
  String[] tags;
  
  public String getTitle() {
    return title;
  }
  public void setType(int type) {
    this.type = type;
  }
  public void setTitle(String title) {
    this.title = title;
  }
  /**
   * Stores the caller's array itself, so later changes to that array show through getTags.
   */
  public void setTags(String[] tags) {
    this.tags = tags;
  }
  public String getUrl() {
    return url;
  }
  public void setUrl(String url) {
    this.url = url;
  }
  public String getContent() {
    return content;
  }
  public void setContent(String content) {
    this.content = content;
  }
  public int getType() {
    return type;
  }
  public void setAuthor(String author) {
    this.author = author;
  }
  public String getImageUrl() {
    return imageUrl;
  }
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
  public String[] getTags() {
    return tags;
  }
}
