/*
 * Serializable account record of string fields with bean accessors; extra and scores have no
 * accessors and are read only by toString.
 */
package com.app.model;

import java.io.Serializable;

public class UserInfo implements Serializable, Cloneable {
  String extra;

  String mid;
  String mtype;
  String userid;
  String uname;
  String nickname;
  String token;
  String email;
  String scores;
  String location;
  String remark;
  String face;
  String mobile;
  String password;

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getMid() {
    return mid;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public String getUserid() {
    return userid;
  }

  public void setMtype(String mtype) {
    this.mtype = mtype;
  }

  public String getNickname() {
    return nickname;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  public String getEmail() {
    return email;
  }

  public void setUname(String uname) {
    this.uname = uname;
  }

  public String getFace() {
    return face;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getPassword() {
    return password;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getRemark() {
    return remark;
  }

  public void setFace(String face) {
    this.face = face;
  }

  public String getLocation() {
    return location;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  @Override
  public String toString() {
    // extra follows the userid value with no label or separator, and nickname follows uname the
    // same way, so userid 7 with a null extra prints userid=7null; token, location and remark are
    // not printed.
    return "User [mid=" + mid + ", mtype=" + mtype + ", userid=" + userid + ""
        + extra + ", uname=" + uname + "" + nickname + ", email=" + email
        + ", scores=" + scores + ", face=" + face + ", mobile=" + mobile
        + ", password=" + password + "]";
  }
}
