/*
 * Wraps one InsDetailModel that is set only at construction and has no setter.
 */
package com.misaren.baoku.event;

import com.misaren.baoku.member.model.InsDetailModel;

public class InsDetailReadHolder {
  public InsDetailModel getDetail() {
    return detail;
  }

  private InsDetailModel detail;

  public InsDetailReadHolder(InsDetailModel detail) {
    this.detail = detail;
  }
}
