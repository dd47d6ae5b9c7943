package com.misaren.baoku.event;

import com.misaren.baoku.model.GenealogyResultModel;

import java.util.List;

/**
 * count is stored on its own and never taken from results.size(), so the two can differ.
 */
public class GenealogyResultHolder {
  private List<GenealogyResultModel> results;
  private int count;

  public GenealogyResultHolder(List<GenealogyResultModel> results, int count) {
    this.results = results;
    this.count = count;
  }

  public List<GenealogyResultModel> getResults() {
    return results;
  }

  public void setResults(List<GenealogyResultModel> results) {
    this.results = results;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }


}
