/*
 * Wraps one GenealogyPdfModel that is set only at construction; there is no setter.
 */
package com.misaren.baoku.event;

import com.misaren.baoku.model.GenealogyPdfModel;

public class GenealogyPdfHolder {
  private GenealogyPdfModel pdf;

  public GenealogyPdfModel getPdf() {
    return pdf;
  }

  public GenealogyPdfHolder(GenealogyPdfModel pdf) {
    this.pdf = pdf;
  }
}
