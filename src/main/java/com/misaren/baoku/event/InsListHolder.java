/*
 * Wraps one list of InsModel. The constructor and setter keep the given list reference, so
 * getInsList returns that same list.
 */
package com.misaren.baoku.event;

import com.misaren.baoku.model.InsModel;

import java.util.List;

public class InsListHolder {
  private List<InsModel> insList;

  public InsListHolder(List<InsModel> insList) {
    this.insList = insList;
  }

  public List<InsModel> getInsList() {
    return insList;
  }

  public void setInsList(List<InsModel> insList) {
    this.insList = insList;
  }
}
