/*
 * Wraps one InsDetailModel in a mutable holder; the constructor and the setter both store the
 * given reference.
 */
package com.misaren.baoku.event;

import com.misaren.baoku.member.model.InsDetailModel;

public class InsDetailHolder {
  private InsDetailModel detail;

  public InsDetailHolder(InsDetailModel detail) {
    this.detail = detail;
  }

  public InsDetailModel getDetail() {
    return detail;
  }

  public void setDetail(InsDetailModel detail) {
    this.detail = detail;
  }
}
