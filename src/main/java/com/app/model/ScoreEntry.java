/*
 * Serializable name and score pair; score can be set but has no getter here.
 */
package com.app.model;

import java.io.Serializable;

public class ScoreEntry implements Serializable, Cloneable {
  int score;
  String name;
  
  public String getName() {
    return name;
  }
  public void setScore(int score) {
    this.score = score;
  }
  public void setName(String name) {
    this.name = name;
  }
}
