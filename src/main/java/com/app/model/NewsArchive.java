/*
 * Serializable article record; only title has a getter, so pubdate, source and body are visible
 * only through toString, which prints unset fields as null.
 */
package com.app.model;

import java.io.Serializable;

public class NewsArchive implements Serializable {
  String title;
  String pubdate;
  String source;
  String body;
  
  public String getTitle() {
    return title; 
  }
  public void setTitle(String title) { 
    this.title = title; 
  }
  public void setPubdate(String pubdate) { 
    this.pubdate = pubdate; 
  }
  public void setSource(String source) { 
    this.source = source; 
  }
  public void setBody(String body) { 
    this.body = body; 
  }
  @Override
  public String toString() {
    return "NewsArchive [title=" + title + ", pubdate=" + pubdate + ", source="
        + source + ", body=" + body + "]";
  }
}
