/*
 * Pairs a list of GenealogyModel results with a separate int count. The two are stored
 * independently, so count need not match the list's size, and setters can replace either one.
 */
package com.misaren.baoku.event;

import com.misaren.baoku.model.GenealogyModel;

import java.util.List;

public class GenealogyResultHolder {
  private List<GenealogyModel> results;
  private int count;

  public GenealogyResultHolder(List<GenealogyModel> results, int count) {
    this.results = results;
    this.count = count;
  }

  public List<GenealogyModel> getResults() {
    return results;
  }

  public void setResults(List<GenealogyModel> results) {
    this.results = results;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }


}
