/*
 * Holds either a name with a selected flag or a GenealogyModel, depending on which constructor is
 * used. Each constructor sets only its own fields, so the others keep Java defaults: null for
 * references and false for selected.
 */
package com.misaren.baoku.event;

import com.misaren.baoku.model.GenealogyModel;

public class GenealogyHolder {
  private String name;
  private boolean selected;

  public GenealogyHolder(String name, boolean selected) {
    this.name = name;
    this.selected = selected;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public GenealogyHolder(GenealogyModel genealogy) {
    this.genealogy = genealogy;
  }

  public GenealogyModel getGenealogy() {
    return genealogy;
  }

  public void setGenealogy(GenealogyModel genealogy) {
    this.genealogy = genealogy;
  }

  private GenealogyModel genealogy;

}
