/*
 * Serializable holder of contact text fields, each null until set, so it can go through FileUtil's
 * object-file helpers. With no serialVersionUID declared, the JVM derives one from the class
 * shape, so changing the fields breaks reading objects saved earlier.
 */
package com.app.model;

import java.io.Serializable;

public class ContactInfo implements Serializable {
  String name;
  String address;
  String phone;
  String avatar;
  String company;
  String website;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getCompany() {
    return company;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public String getWebsite() {
    return website;
  }

  public void setWebsite(String website) {
    this.website = website;
  }
}
