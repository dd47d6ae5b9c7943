/*
 * Wraps one list of RootExplorModel. The constructor and setter store the list reference as
 * passed, and getRootList returns that same reference.
 */
package com.misaren.baoku.event;

import com.misaren.baoku.member.model.RootExplorModel;

import java.util.List;

public class RootExplorHolder {
  private List<RootExplorModel> rootList;

  public RootExplorHolder(List<RootExplorModel> rootList) {
    this.rootList = rootList;
  }

  public List<RootExplorModel> getRootList() {
    return rootList;
  }

  public void setRootList(List<RootExplorModel> rootList) {
    this.rootList = rootList;
  }
}
